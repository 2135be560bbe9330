// Stand-in hospital server: the calls for outpatient and inpatient fees, deposits, surgeries, payments and top-ups.
package com.zenrilix.stubserver;

class FeeCalls {

    static void register(final HospitalServer s) {
    }
}
