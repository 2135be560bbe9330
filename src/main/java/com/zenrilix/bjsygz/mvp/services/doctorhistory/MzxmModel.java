package com.zenrilix.bjsygz.mvp.services.doctorhistory;

import com.zenrilix.bjsygz.mvp.home.list.DailyDetailsModel;

/**
 * Reply of user/getMzfyqd: the charged items of one visit under data.list, in the same shape as
 * DailyDetailsModel.
 */
public class MzxmModel extends DailyDetailsModel {
}
