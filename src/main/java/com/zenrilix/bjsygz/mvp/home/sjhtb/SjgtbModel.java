/*
 * Response type that adds no members of its own to BaseResult.
 */
package com.zenrilix.bjsygz.mvp.home.sjhtb;

import com.zenrilix.bjsygz.retrofit.BaseResult;

public class SjgtbModel extends BaseResult {

}
