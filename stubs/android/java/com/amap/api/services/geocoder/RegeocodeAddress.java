// Stand-in for AMap search (com.amap.api.services): the address parts of a point.
package com.amap.api.services.geocoder;

/**
 * The real address also offers streets, roads and nearby places, which this stub lacks.
 */
public class RegeocodeAddress {
    private final String province, city, district, township, formatAddress;

    RegeocodeAddress(String province, String city, String district, String township, String street) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
        formatAddress = province + city + district + township + street;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
