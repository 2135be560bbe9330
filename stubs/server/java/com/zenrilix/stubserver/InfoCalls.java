// Stand-in hospital server: the calls for health articles.
package com.zenrilix.stubserver;

class InfoCalls {

    static void register(final HospitalServer s) {
    }
}
