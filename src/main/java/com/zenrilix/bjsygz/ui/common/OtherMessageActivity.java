/*
 * Shows a title and a body passed in through the launching intent's "title" and "content" extras.
 * When the title has the expected space-separated shape, its second token and a date token are
 * shown in red. The body is hidden when it equals one fixed completion notice.
 */
package com.zenrilix.bjsygz.ui.common;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;

public class OtherMessageActivity extends MvpActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    private String titleStr="";
    private String contentStr="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_message_layout);
        ButterKnife.bind(this);
        titleStr=getIntent().getStringExtra("title");
        contentStr=getIntent().getStringExtra("content");
        init();
    }

    private void init(){
        initTitle(this.getResources().getString(R.string.app_title));
        //解析标题
        String[] titleArray=titleStr.split(" ");
        // This needs at least five tokens and a fourth token of eight or more characters. With a
        // fourth token of "12345678", the date reads "1234年56月78日". Tokens after the fifth are not
        // shown.
        if(titleArray.length>4&&titleArray[3].length()>=8){
            String dateStr=titleArray[3].substring(0,4)+"年"+titleArray[3].substring(4,6)+"月"+titleArray[3].substring(6,8)+"日";
            // Html.fromHtml turns the font tags into red spans. Tokens are joined with no spaces
            // between them.
            Spanned spanned=Html.fromHtml(titleArray[0]+"<font color = 'red'>"+titleArray[1]+"</font>"+titleArray[2]+"<font color = 'red'>"+dateStr+"</font>"+titleArray[4]);
            title.setText(spanned);
        }else{
            title.setText(titleStr);
        }
        content.setText(contentStr);
        // The text is set before this check, so a matching body is filled in but hidden.
        if("已经完成，请点击查看详情".equals(contentStr)){
            content.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter because this screen only shows intent data.
        return null;
    }
}
