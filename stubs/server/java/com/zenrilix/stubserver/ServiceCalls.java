// Stand-in hospital server: the calls for hospital services: notices, queues, check-in, vehicles, guides, checkups, directions, contact phones.
package com.zenrilix.stubserver;

class ServiceCalls {

    static void register(final HospitalServer s) {
    }
}
