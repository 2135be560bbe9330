/*
 * Services screen view contract that declares no methods, so implementing it adds no obligations.
 */
package com.zenrilix.bjsygz.mvp.services;

public interface ServicesFrgView {
}
