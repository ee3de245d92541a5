/*
 * Stand-in for the page-flip library's FlipViewController, which no registry serves. It shows the
 * adapter's selected page as a plain child view; the OpenGL flip animation is not rebuilt.
 */
package com.aphidmobile.flip;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

public class FlipViewController extends AdapterView<Adapter> {
	private Adapter adapter;
	private View page;

	public FlipViewController(Context context) {
		super(context);
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		setSelection(0);
	}

	@Override
	public View getSelectedView() {
		return page;
	}

	/**
	 * Shows the page at position, handing the current page to the adapter for reuse.
	 */
	@Override
	public void setSelection(int position) {
		View old = page;
		page = adapter.getView(position, old, this);
		if (page != old) {
			removeAllViewsInLayout();
			addViewInLayout(page, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (page != null)
			page.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (page != null)
			page.layout(0, 0, right - left, bottom - top);
	}

	/**
	 * This is empty in this stub, whereas the library's FlipViewController resumes its OpenGL
	 * surface view here and pauses it in onPause.
	 */
	public void onResume() {
	}

	public void onPause() {
	}
}
