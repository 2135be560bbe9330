// Stand-in hospital server: the calls for appointment records, cancelling and refunds, look-up without a card.
package com.zenrilix.stubserver;

class RecordCalls {

    static void register(final HospitalServer s) {
    }
}
