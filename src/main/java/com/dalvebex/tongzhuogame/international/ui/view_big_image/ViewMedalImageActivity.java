/*
 * Shows a medal's image, name and description passed as Intent extras by start, with a close
 * button and a button that opens a medal web page in DynamicActActivity. ButterKnife binds the
 * views in onCreate, and the unbinder is released in onDestroy.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;

public class ViewMedalImageActivity extends AppCompatActivity
{

	@BindView(R.id.mMedalImage)
	SimpleDraweeView mMedalImage;
	@BindView(R.id.mTvName)
	TextView mTvName;
	@BindView(R.id.mTvDesc)
	TextView mTvDesc;

	private String medalDesc;
	private String medalName;
	private String imageUrl;
	private Unbinder unbinder;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_medal_image);
		// setContentView must come first so the ids exist, and binding must happen before bindData
		// writes to the views.
		unbinder = ButterKnife.bind(this);
		bindData();
		StatusBarUtil.setTransparent(this);
	}

	private void bindData()
	{
		imageUrl = getIntent().getStringExtra("url");
		medalDesc = getIntent().getStringExtra("desc");
		medalName = getIntent().getStringExtra("name");
		mMedalImage.setImageURI(Uri.parse(imageUrl));
		// An empty or missing name or description leaves the layout's own text in place.
		if (!TextUtils.isEmpty(medalName))
		{
			mTvName.setText(medalName);
		}
		if (!TextUtils.isEmpty(medalDesc))
		{
			mTvDesc.setText(medalDesc);
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// unbinder is set in onCreate, which runs before onDestroy.
		unbinder.unbind();
	}

	@OnClick(R.id.mIvCheck)
	public void check()
	{
		// Opens a fixed medals page through DynamicActActivity's decoration intent.
		startActivity(DynamicActActivity.newDecorationIntent(this,
				"https://web.decoration.app.example/special/medals?navigationbar_type=1&title_text=Medal"));
	}

	@OnClick(R.id.mClose)
	public void close()
	{
		finish();
	}

	public static void start(Context context, String url, String name, String desc)
	{
		// url is passed to Uri.parse as is by bindData, while name and desc may be null or empty.
		Intent intent = new Intent(context, ViewMedalImageActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("name", name);
		intent.putExtra("desc", desc);
		context.startActivity(intent);
	}
}
