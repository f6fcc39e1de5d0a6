/*
 * Home-page statistics from the platform's data: an employee's daily results per element for a
 * day or summed over a period, and what is left of each quota in a year.
 */
package kd.wtc.wtss.business.servicehelper.pc;

import java.math.BigDecimal;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.wtc.wtss.common.dto.myatt.MyAttStatsResult;

public class PersonHomeMyAttCountHelper {

    /**
     * Rows match on querytype exactly; an unknown type gives an empty list, and Arrays.asList
     * makes that list fixed-size.
     */
    public List<DynamicObject> queryTimeTrackingElement(String queryType) {
        return Arrays.asList(BusinessDataServiceHelper.load("homeelement", "querytype", queryType));
    }

    public List<MyAttStatsResult> getDateDetail(long employeeId, Date queryDate) {
        // The Date is cut to a calendar day in the system's default zone, so the same instant can
        // fall on another day under a different zone; a null queryDate throws.
        return sumPerElement("employee", employeeId, "date",
                queryDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
    }

    public List<MyAttStatsResult> getPeriodSummary(long employeeId, String perAttPeriodId) {
        // The period id is matched by equality, so it must be the same type as the stored value,
        // the String "202612" in the example.
        return sumPerElement("employee", employeeId, "period", perAttPeriodId);
    }

    public List<MyAttStatsResult> getQuotaDetails(long employeeId, int year) {
        List<MyAttStatsResult> results = new ArrayList<>();
        // employeeId is boxed to Long and year to Integer, and rows are matched on these boxed
        // values.
        for (DynamicObject quota : BusinessDataServiceHelper.load("quota", "employee", employeeId, "year", year)) {
            // The value is the quota less what is used, for example 10 - 2.5 = 7.5; either one
            // being null throws.
            results.add(new MyAttStatsResult(quota.getString("number"), quota.getString("name"),
                    quota.getBigDecimal("quota").subtract(quota.getBigDecimal("used"))));
        }
        return results;
    }

    /**
     * Rows are grouped by element number. The LinkedHashMap keeps the order in which each element
     * first appears, and each put replaces the immutable result with a new running sum whose name
     * comes from the latest row. For period 202612 this gives E01 7.5 + 7.5 = 15.0 and E02 1 + 2 =
     * 3.
     */
    private List<MyAttStatsResult> sumPerElement(Object... propertyValues) {
        Map<String, MyAttStatsResult> results = new LinkedHashMap<>();
        for (DynamicObject detail : BusinessDataServiceHelper.load("daydetail", propertyValues)) {
            String number = detail.getString("element");
            MyAttStatsResult sum = results.get(number);
            BigDecimal value = detail.getBigDecimal("value");
            results.put(number, new MyAttStatsResult(number, detail.getString("elementname"),
                    sum == null ? value : sum.getValue().add(value)));
        }
        return new ArrayList<>(results.values());
    }
}
