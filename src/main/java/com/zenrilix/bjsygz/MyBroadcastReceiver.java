package com.zenrilix.bjsygz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrilix.bjsygz.ui.SiginAndSignup.SigninActivity;
import com.zenrilix.utils.T;

public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int ret=intent.getIntExtra("ret",0);
        String msg=intent.getStringExtra("msg");
        if( ret==-1){
            T.showLong(context,msg);
            Intent signinIntent=new Intent(context, SigninActivity.class);
            signinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(signinIntent);
        } else if( ret==0){
            T.showLong(context,""+msg);
        } else if (ret>1){
           T.showLong(context,""+msg);
        }
    }
}
