// Stand-in for AMap search (com.amap.api.services): typed text and the city to suggest places in.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
