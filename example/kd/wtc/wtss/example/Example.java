/*
 * Does the platform's part: saves a few rows through the data stand-in, then runs the twelve
 * jobs and prints what each answers.
 */
package kd.wtc.wtss.example;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.GregorianCalendar;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.SaveServiceHelper;
import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtss.mservice.PersonHomePCStatsImpl;
import kd.wtc.wtss.mservice.ai.ot.OtBillApplyAction;
import kd.wtc.wtss.mservice.ai.ot.OtTypeQueryAction;
import kd.wtc.wtss.mservice.ai.sup.SupSignBillApplyAction;
import kd.wtc.wtss.mservice.ai.sup.SupSignTypeQueryAction;
import kd.wtc.wtss.mservice.ai.tp.TripBillApplyAction;
import kd.wtc.wtss.mservice.ai.tp.TripTypeQueryAction;
import kd.wtc.wtss.mservice.ai.va.VaBillApplyAction;
import kd.wtc.wtss.mservice.ai.va.VaTypeQueryAction;

/**
 * Each run saves a fresh copy of the rows, because saveRows is not guarded against running twice;
 * the sums in getPeriodSummary would grow with every extra copy.
 */
public class Example {

    /**
     * GregorianCalendar months start at zero, so month 11 is December and queryDate is 2026-12-02
     * 15:30; this picks the day-2 rows saved below. employeeId is a Long and year an Integer,
     * matching the types that saveRows stores.
     */
    public static final JSONObject QUERY = new JSONObject().fluentPut("employeeId", 1001L).fluentPut("perAttPeriodId", "202612")
            .fluentPut("queryDate", new GregorianCalendar(2026, 11, 2, 15, 30).getTime()).fluentPut("year", 2026);

    public static void main(String[] args) {
        // The stats and actions below read the rows saved here, so this must run first; without it
        // every list and type query comes back empty.
        saveRows();
        PersonHomePCStatsImpl stats = new PersonHomePCStatsImpl();
        System.out.println("queryTimeTrackingElement(day) -> " + stats.queryTimeTrackingElement("day"));
        print("getDateDetail", stats.getDateDetail(QUERY));
        print("getPeriodSummary", stats.getPeriodSummary(QUERY));
        print("getQuotaStats", stats.getQuotaStats(QUERY));

        // The shared suffix closes the JSON object with its own brace, so each text joined to it
        // must leave its object open.
        String times = ",starttime:'2026-12-18 09:00',endtime:'2026-12-18 18:00'}";
        act(new OtTypeQueryAction(), "params", "{}");
        // 'OT01' is one of the types saved by saveRows. fastjson accepts these unquoted keys and
        // single-quoted values when it parses the text.
        act(new OtBillApplyAction(), "data", "{employee:1001,type:'OT01'" + times);
        act(new SupSignTypeQueryAction(), "params", "{}");
        act(new SupSignBillApplyAction(), "data", "{employee:1001,type:'SUP02',signtime:'2026-12-15 09:00'}");
        act(new VaTypeQueryAction(), "params", "{}");
        act(new VaBillApplyAction(), "data", "{employee:1001" + times);
        act(new TripTypeQueryAction(), "params", "{}");
        act(new TripBillApplyAction(), "data", "{employee:1001,type:'TRIP01'" + times);
    }

    public static void saveRows() {
        // querytype is what queryTimeTrackingElement matches on, so "day" returns only E01 and
        // "period" only E02.
        save("homeelement", "querytype", "day", "number", "E01", "name", "出勤时长");
        save("homeelement", "querytype", "period", "number", "E02", "name", "加班时长");
        // For days 1 and 2, E01 is 7.5 and E02 equals the day number, so the period sums are E01
        // 15.0 and E02 3 (1 + 2), while the day-2 detail is E01 7.5 and E02 2.
        for (int day = 1; day <= 2; day++) {
            // The date is stored as a LocalDate because getDateDetail turns the query's Date into
            // a LocalDate before it matches rows.
            save("daydetail", "employee", 1001L, "date", LocalDate.of(2026, 12, day), "period", "202612",
                    "element", "E01", "elementname", "出勤时长", "value", new BigDecimal("7.5"));
            save("daydetail", "employee", 1001L, "date", LocalDate.of(2026, 12, day), "period", "202612",
                    "element", "E02", "elementname", "加班时长", "value", BigDecimal.valueOf(day));
        }
        // The quota left is 10 - 2.5 = 7.5.
        save("quota", "employee", 1001L, "year", 2026, "number", "Q01", "name", "年假",
                "quota", BigDecimal.TEN, "used", new BigDecimal("2.5"));
        // This gives entities ottype, suptype, vatype and triptype, the type entities that the API
        // services read, each holding numbers such as TRIP01 and TRIP02.
        for (String kind : new String[] {"ot", "sup", "va", "trip"}) {
            save(kind + "type", "number", kind.toUpperCase() + "01", "name", kind + " type 1");
            save(kind + "type", "number", kind.toUpperCase() + "02", "name", kind + " type 2");
        }
    }

    /**
     * propertyValues alternates a property name (a String) with its value; an odd count throws at
     * i + 1, and a name that is not a String fails the cast.
     */
    private static void save(String entityName, Object... propertyValues) {
        DynamicObject row = new DynamicObject(entityName);
        for (int i = 0; i < propertyValues.length; i += 2) {
            row.set((String) propertyValues[i], propertyValues[i + 1]);
        }
        SaveServiceHelper.save(row);
    }

    /**
     * The class's simple name serves both as the action number and as the printed label. The map
     * has a single entry under paramsKey.
     */
    private static void act(AbstractWTCGPTAction action, String paramsKey, String json) {
        String name = action.getClass().getSimpleName();
        print(name + " " + json, action.invokeAction(name, Collections.singletonMap(paramsKey, json)));
    }

    private static void print(String job, Object result) {
        System.out.println(job + " -> " + JSON.toJSONString(result));
    }
}
