/*
 * Response type with nothing beyond what BaseResult itself carries.
 */
package com.zenrilix.bjsygz.mvp.main;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public class MainModel extends BaseResult {
}
