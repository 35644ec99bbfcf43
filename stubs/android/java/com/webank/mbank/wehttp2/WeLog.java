// Stand-in for the webank WeHttp client: log levels.
package com.webank.mbank.wehttp2;

public class WeLog {
    public enum Level { NONE, HEADERS, BODY }
}
