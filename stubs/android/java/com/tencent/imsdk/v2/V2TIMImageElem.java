// Stand-in for the IM SDK (com.tencent.imsdk.v2): the picture of an image message: the local file it was sent from, the URL it is fetched at.
package com.tencent.imsdk.v2;

public class V2TIMImageElem extends V2TIMElem {
    final String path;
    String url;

    V2TIMImageElem(String path, String url) {
        this.path = path;
        this.url = url;
    }

    /** The sender's own file; null on the receiving side. */
    public String getPath() {
        return path;
    }

    /** Where the uploaded picture is served; null until it is uploaded. */
    public String getUrl() {
        return url;
    }
}
