/*
 * One home-page statistic: an element's or a quota's number, name and value.
 */
package kd.wtc.wtss.common.dto.myatt;

import java.math.BigDecimal;

public class MyAttStatsResult {

    private final String number;
    private final String name;
    private final BigDecimal value;

    public MyAttStatsResult(String number, String name, BigDecimal value) {
        this.number = number;
        this.name = name;
        this.value = value;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getValue() {
        return value;
    }
}
