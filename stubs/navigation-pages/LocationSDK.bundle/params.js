// Stand-in pages of the indoor navigation SDK: lists the parameters after the url's # on the page.
var list = document.getElementById("params");
location.hash.substring(1).split("&").forEach(function (p) {
  if (p) { var li = document.createElement("li"); li.textContent = decodeURIComponent(p); list.appendChild(li); }
});
