/*
 * The AI assistant's supplementary sign-in service: its apply types and its bills.
 */
package kd.wtc.wtss.business.servicehelper.ai.impl;

public class SupAPIServiceImpl extends AbstractAPIServiceImpl {

    public SupAPIServiceImpl() {
        super("suptype", "supbill", "employee", "type", "signtime");
    }
}
