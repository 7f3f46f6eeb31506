// Stand-in for the ad SDK's AdView, which is not rebuilt here: it shows no ad and, with no
// children, takes no room. Only the members that Main calls.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestFreshAd() {
	}
}
