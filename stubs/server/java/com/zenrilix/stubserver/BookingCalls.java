// Stand-in hospital server: the calls for departments, doctors, schedules, numbers and registration orders.
package com.zenrilix.stubserver;

class BookingCalls {

    static void register(final HospitalServer s) {
    }
}
