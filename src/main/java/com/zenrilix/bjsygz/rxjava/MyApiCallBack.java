/*
 * Adds onResult, which receives the raw BaseResult before success or failure is decided.
 */
package com.zenrilix.bjsygz.rxjava;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public interface MyApiCallBack <T extends BaseResult>  extends ApiCallback <T>{

    void onResult(T model);

}
