/*
 * The AI assistant's business trip service: its apply types and its bills.
 */
package kd.wtc.wtss.business.servicehelper.ai.impl;

public class TripAPIServiceImpl extends AbstractAPIServiceImpl {

    public TripAPIServiceImpl() {
        super("triptype", "tripbill", "employee", "type", "starttime", "endtime");
    }
}
