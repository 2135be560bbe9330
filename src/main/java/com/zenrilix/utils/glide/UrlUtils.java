package com.zenrilix.utils.glide;

import com.zenrilix.bjsygz.retrofit.AppXHClient;

/**
 * Turns an image path from the server into a url Glide can load: a relative path (backslashes
 * allowed) is put under the server address, and an absolute url of the code's fixed address is
 * pointed at the server setting.
 */
public class UrlUtils {

    public static String getRealUrl(String url) {
        if (url == null || "".equals(url.trim())) {
            return "";
        }
        String path = url.trim().replace("\\", "/");
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return AppXHClient.toServer(path);
        }
        String server = AppXHClient.getServerAddress();
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return path.startsWith("/") ? server + path : server + "/" + path;
    }
}
