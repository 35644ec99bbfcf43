// Stand-in for AMap search (com.amap.api.services): the answer to an address -> point query (never asked here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
