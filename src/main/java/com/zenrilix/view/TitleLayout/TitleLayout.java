/*
 * Builds a title bar in code: a centered title text under four side views (a left and right image
 * button and a left and right text), all created in initLayout and then styled by init from
 * TitleLayoutStyle attributes. Each constructor runs initLayout before init, because init writes
 * into the child views. An integer attribute picks which side views are visible. Clicks on the
 * side views go to a TitleLayoutClickListener that can be set at any time, since it is looked up
 * only when a click happens. After construction, only the title text can be changed, through
 * setTitle.
 */
package com.zenrilix.view.TitleLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrilix.bjsygz.R;

public class TitleLayout extends RelativeLayout {

    enum TextStyle{NORMAL,BOLD};
    private String text;
    /**
     * Holds an sp value until init runs; init replaces it with a pixel size read from the
     * attributes or derived from this default.
     */
    private int textSize = 16;
    private int textColor = Color.parseColor("#FF333333");
    /**
     * Only the position of NORMAL is compared in init, so any textStyle value other than 0 gives
     * bold.
     */
    private int textStyle = TextStyle.NORMAL.ordinal();
    /**
     * Chooses the visible side views in visiModel; when the attribute is absent it is 0, which
     * hides all four.
     */
    private int visiableType;

    /**
     * Holds a resource id, not a color value, and it becomes the background of both the left
     * button and the left text.
     */
    private int leftBackground;
    private Drawable leftButtonSrc;
    private String leftText;
    private int leftTextSize = 12;
    private int leftTextColor = Color.parseColor("#FFFFFFFF");

    /**
     * Like leftBackground, a resource id shared by the right button and the right text.
     */
    private int rightBackground;
    private Drawable rightButtonSrc;
    private String rightText;
    private int rightTextSize = 12;
    private int rightTextColor = Color.parseColor("#FFFFFFFF");


    private TextView mTvTitle;
    private ImageButton mIbtnLeft;
    private ImageButton mIbtnRight;
    private TextView mTvLeftText;
    private TextView mTvRightText;
    /**
     * Null until set; each side view checks it at click time, so it can be set after construction.
     */
    private TitleLayoutClickListener titleLayoutClickListener;
    /**
     * Builds the child views with the theme's attribute values, as the constructors that take
     * attrs do.
     */
    public TitleLayout(Context context) {
        super(context);
        initLayout(context);
        init(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
        init(context, attrs);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // For any attribute that is not set, the getters below return the default passed to them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayoutStyle);
        text = typedArray.getString(R.styleable.TitleLayoutStyle_text);
        // When the attribute is absent, the default 16 is taken as sp, like an explicit 16sp. The
        // side texts' defaults of 12 are taken the same way.
        textSize = typedArray.getDimensionPixelSize(R.styleable.TitleLayoutStyle_textSize, sp2px(textSize));
        textColor = typedArray.getColor(R.styleable.TitleLayoutStyle_textColor, textColor);
        textStyle = typedArray.getInt(R.styleable.TitleLayoutStyle_textStyle,textStyle);
        visiableType=typedArray.getInt(R.styleable.TitleLayoutStyle_visiableType,0);


        leftButtonSrc = typedArray.getDrawable(R.styleable.TitleLayoutStyle_leftButtonSrc);
        // An unset background falls back to the platform's transparent color resource.
        leftBackground=typedArray.getResourceId(R.styleable.TitleLayoutStyle_leftBackground, android.R.color.transparent);
        rightButtonSrc = typedArray.getDrawable(R.styleable.TitleLayoutStyle_rightButtonSrc);
        rightBackground=typedArray.getResourceId(R.styleable.TitleLayoutStyle_rightBackground, android.R.color.transparent);

        leftText = typedArray.getString(R.styleable.TitleLayoutStyle_leftText);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleLayoutStyle_leftTextSize,sp2px(leftTextSize));
        leftTextColor = typedArray.getColor(R.styleable.TitleLayoutStyle_leftTextColor, leftTextColor);

        rightText = typedArray.getString(R.styleable.TitleLayoutStyle_rightText);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleLayoutStyle_rightTextSize,sp2px(rightTextSize));
        rightTextColor = typedArray.getColor(R.styleable.TitleLayoutStyle_rightTextColor, rightTextColor);





        mTvTitle.setText(text);
        // setTextSize takes sp, so the pixel size read above is converted back. With scaledDensity
        // 2.0 the default gives sp2px(16) = 32 px and px2sp(32) = 16 sp. The int cast in sp2px can
        // drop a fraction: at 1.75, 13sp is 22.75 px, truncated to 22, which gives back about
        // 12.57 sp.
        mTvTitle.setTextSize(px2sp( textSize));
        mTvTitle.setTextColor(textColor);
        // Fake bold is drawn by the paint itself and needs no bold typeface.
        if(textStyle == TextStyle.NORMAL.ordinal()){
            TextPaint tp =mTvTitle.getPaint();
            tp.setFakeBoldText(false);
        }else{
            TextPaint tp =mTvTitle.getPaint();
            tp.setFakeBoldText(true);
        }
        // A null drawable, when the attribute is absent, leaves the button without an image.
        mIbtnLeft.setImageDrawable(leftButtonSrc);
        mIbtnLeft.setBackgroundResource(leftBackground);
        mIbtnRight.setImageDrawable(rightButtonSrc);
        mIbtnRight.setBackgroundResource(rightBackground);

        mTvLeftText.setText(leftText);
        mTvLeftText.setTextSize(px2sp(leftTextSize));
        // The text shares the button's background resource, so a side looks the same whichever of
        // its two views is shown.
        mTvLeftText.setBackgroundResource(leftBackground);
        mTvLeftText.setTextColor(leftTextColor);

        mTvRightText.setText(rightText);
        mTvRightText.setTextSize(px2sp(rightTextSize));
        mTvRightText.setBackgroundResource(rightBackground);
        mTvRightText.setTextColor(rightTextColor);
        // Recycled only after every attribute has been read; the array must not be used afterward.
        typedArray.recycle();
        // Visibility is decided after the views are filled, and listeners are attached last.
        visiModel();
        setListener();
    }

    /**
     * Each side view gets its own callback: left text to onLtClick, left button to onLbClick,
     * right text to onRtClick and right button to onRbClick. Clicks made while no listener is set
     * are ignored.
     */
    private void setListener() {
        mTvLeftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(titleLayoutClickListener!=null)
                    titleLayoutClickListener.onLtClick(v);
            }
        });
        mIbtnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(titleLayoutClickListener!=null)
                    titleLayoutClickListener.onLbClick(v);
            }
        });
        mTvRightText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(titleLayoutClickListener!=null)
                    titleLayoutClickListener.onRtClick(v);
            }
        });
        mIbtnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(titleLayoutClickListener!=null)
                    titleLayoutClickListener.onRbClick(v);
            }
        });
    }

    public TitleLayoutClickListener getTitleLayoutClickListener() {
        return titleLayoutClickListener;
    }

    public void setTitleLayoutClickListener(TitleLayoutClickListener titleLayoutClickListener) {
        this.titleLayoutClickListener = titleLayoutClickListener;
    }

    /**
     * The cases are sums of 1 for left text, 2 for right text, 4 for left button and 8 for right
     * button; for example, 6 = 4 + 2 shows the left button and the right text. The values 5, 7,
     * 10, 11, 13, 14 and 15 put a text and a button on the same side. Those values, and any value
     * outside 0–15, fall to default and hide all four, so at most one view per side is shown.
     */
    private void visiModel() {
        switch (visiableType){
            case 1://左侧文字
                mTvLeftText.setVisibility(VISIBLE);
                mIbtnLeft.setVisibility(GONE);
                mTvRightText.setVisibility(GONE);
                mIbtnRight.setVisibility(GONE);
                break;
            case 2://右侧文字
                mTvLeftText.setVisibility(GONE);
                mIbtnLeft.setVisibility(GONE);
                mTvRightText.setVisibility(VISIBLE);
                mIbtnRight.setVisibility(GONE);
                break;
            case 3://两侧文字
                mTvLeftText.setVisibility(VISIBLE);
                mIbtnLeft.setVisibility(GONE);
                mTvRightText.setVisibility(VISIBLE);
                mIbtnRight.setVisibility(GONE);
                break;
            case 4://左侧按钮
                mTvLeftText.setVisibility(GONE);
                mIbtnLeft.setVisibility(VISIBLE);
                mTvRightText.setVisibility(GONE);
                mIbtnRight.setVisibility(GONE);
                break;
            case 6://左按钮右文字
                mTvLeftText.setVisibility(GONE);
                mIbtnLeft.setVisibility(VISIBLE);
                mTvRightText.setVisibility(VISIBLE);
                mIbtnRight.setVisibility(GONE);
                break;
            case 8://右侧按钮
                mTvLeftText.setVisibility(GONE);
                mIbtnLeft.setVisibility(GONE);
                mTvRightText.setVisibility(GONE);
                mIbtnRight.setVisibility(VISIBLE);
                break;
            case 9://左文右按钮
                mTvLeftText.setVisibility(VISIBLE);
                mIbtnLeft.setVisibility(GONE);
                mTvRightText.setVisibility(GONE);
                mIbtnRight.setVisibility(VISIBLE);
                break;
            case 12://左按右按
                mTvLeftText.setVisibility(GONE);
                mIbtnLeft.setVisibility(VISIBLE);
                mTvRightText.setVisibility(GONE);
                mIbtnRight.setVisibility(VISIBLE);
                break;
            case 0://无侧
            default:
                mTvLeftText.setVisibility(GONE);
                mIbtnLeft.setVisibility(GONE);
                mTvRightText.setVisibility(GONE);
                mIbtnRight.setVisibility(GONE);
                break;
        }
    }

    /**
     * Children are added in the order title, left button, right button, left text, right text. The
     * title fills the whole layout, so the side views added after it are drawn over it and get
     * touches first. Each button shares its edge with the text on the same side, which is why
     * visiModel shows only one of them per side.
     */
    private void initLayout(Context context) {
        mTvTitle = new TextView(context);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mTvTitle.setLayoutParams(titleParams);
        mTvTitle.setGravity(Gravity.CENTER);
        addView(mTvTitle);

        // A padding of 13dp inside a 50dp button leaves 24dp for the image, which FIT_CENTER
        // scales into; at density 2.0 that is 26 px of padding in a 100 px square.
        int pd= dp2px(13);
        mIbtnLeft = new ImageButton(context);
        LayoutParams leftParams = new LayoutParams(dp2px(50), dp2px(50));
        leftParams.addRule(ALIGN_PARENT_LEFT);
        mIbtnLeft.setLayoutParams(leftParams);
        mIbtnLeft.setPadding(pd, pd, pd,pd);
        mIbtnLeft.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mIbtnLeft);


        mIbtnRight = new ImageButton(context);
        LayoutParams rightParams = new LayoutParams(dp2px(50), dp2px(50));
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        mIbtnRight.setLayoutParams(rightParams);
        mIbtnRight.setPadding(pd, pd, pd,pd);
        mIbtnRight.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mIbtnRight);

        mTvLeftText = new TextView(context);
        // The view wraps its text width but spans the full height, so gravity CENTER centers the
        // text vertically beside the parent edge.
        RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftTextParams.addRule(ALIGN_PARENT_LEFT);
        mTvLeftText.setLayoutParams(leftTextParams);
        mTvLeftText.setPadding(pd, 0, pd,0);
        mTvLeftText.setGravity(Gravity.CENTER);
        addView(mTvLeftText);

        mTvRightText = new TextView(context);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        mTvRightText.setLayoutParams(rightTextParams);
        mTvRightText.setPadding(pd, 0, pd,0);
        mTvRightText.setGravity(Gravity.CENTER);
        addView(mTvRightText);

    }

    private int dp2px(float dpVal) {
        // The int cast truncates, so 50dp at density 2.75 is 137.5 px and becomes 137.
        return  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    private int sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }
    private float px2sp(float pxVal){
        // Returns an unrounded float; it reverses sp2px except for the truncation there.
        return pxVal/getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 动态设置标题
     * @param title 标题名称
     */
    public void setTitle(String title){
        // Only the text changes; size, color and style stay as init set them.
        text=title;
        mTvTitle.setText(title);
    }

}
