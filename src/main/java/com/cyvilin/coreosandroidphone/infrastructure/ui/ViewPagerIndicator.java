/*
 * Draws a page indicator for a ViewPager2: a row of dot bullets, a row of page titles and a short
 * white divider, stacked vertically. setViewPager2 must be called first. It hooks an adapter
 * observer that rebuilds all three rows only when the adapter reports onChanged, and a page-change
 * callback that slides the titles row and fades the bullets. Both listeners share viewCount,
 * selectedPage and lastPosition, and both find the rows by child index. Until onChanged has run,
 * viewCount is 0 and the view has no children, so the callbacks only record selectedPage.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    /**
     * Page count copied from the adapter on each onChanged; it bounds both bullet loops and keeps
     * onPageScrolled idle while still 0.
     */
    public int viewCount;
    /**
     * Last position from onPageSelected; the idle snap in onPageScrollStateChanged reads this
     * field, not the same-named parameter of onPageScrolled.
     */
    public int selectedPage = 0;
    /**
     * Subtracted from the pixel offset in onPageScrolled; at its initial 0 the titles shift equals
     * the raw offset.
     */
    public int firstPosition = 0;
    /**
     * Stays 0 until the first nonzero pixel offset arrives; bullets cross-fade only after that.
     */
    public int lastPosition = 0;
    /**
     * Read at indexes 0 to viewCount - 1 when titles are built, so it needs at least as many
     * entries as the adapter has pages.
     */
    public List<String> titles;

    /**
     * Vertical orientation stacks the bullets, titles and divider rows.
     */
    public ViewPagerIndicator(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Stores titles and wires both listeners. With a null pager or adapter it clears the view
     * instead, and with a valid one it builds nothing until the adapter next calls
     * notifyDataSetChanged.
     */
    public void setViewPager2(ViewPager2 viewPager2, List<String> titles) {

        this.titles = titles;
        if (viewPager2 != null && viewPager2.getAdapter() != null) {

                //negative start margin that shifts the bullets and titles to the left
                int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());

                RecyclerView.Adapter adapter = viewPager2.getAdapter();
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {

                        viewCount = viewPager2.getAdapter().getItemCount();

                        // The view spans one screen width per page, e.g. 3 pages on a 1080 px
                        // screen give 3240 px, set through Toolbar.LayoutParams.
                        setLayoutParams(new Toolbar.LayoutParams(getResources().getDisplayMetrics().widthPixels * viewCount, ViewGroup.LayoutParams.MATCH_PARENT));

                        // Clearing first means a repeated onChanged replaces the three rows
                        // instead of appending more.
                        removeAllViews();

                        //bullets (active & passive state)
                        LinearLayout bulletsContainer = new LinearLayout(getContext());

                        //bullets row layout
                        LinearLayout.LayoutParams linearLayoutParamsBullets = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
                        linearLayoutParamsBullets.setMarginStart(paddingPx * -1);

                        bulletsContainer.setLayoutParams(linearLayoutParamsBullets);
                        bulletsContainer.setGravity(Gravity.CENTER);
                        bulletsContainer.setOrientation(LinearLayout.HORIZONTAL);
                        // Each bullet is a 7dp square with a 10dp end margin.
                        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());

                        //adding floor's circles elements
                        for (int i = 0; i < viewCount; i++) {

                            CoreImageView imageView = new CoreImageView(getContext());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
                            layoutParams.setMarginEnd((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
                            imageView.setLayoutParams(layoutParams);
                            // The active drawable sits at alpha 0 over the passive background, so
                            // turning a bullet on or off is only an alpha change.
                            imageView.setImageResource(R.drawable.indicator_active);
                            imageView.setImageAlpha(0);
                            imageView.setBackgroundResource(R.drawable.indicator_passive);
                            bulletsContainer.addView(imageView);

                        }

                        //texts container for floor's names
                        LinearLayout textsContainer = new LinearLayout(getContext());
                        // As wide as all pages together, so each title gets a screen-wide slot
                        // that onPageScrolled can slide into view.
                        LinearLayout.LayoutParams f = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * viewCount, LinearLayout.LayoutParams.MATCH_PARENT);
                        textsContainer.setLayoutParams(f);

                        //floor names, one screen-wide page each
                        for (int i = 0; i < viewCount; i++) {
                            //parent container for each single TextView
                            LinearLayout linearLayout = new LinearLayout(getContext());
                            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
                            LinearLayout.LayoutParams fu = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
                            // Applies the same -72dp start shift as the bullets row.
                            fu.setMarginStart(paddingPx * -1);
                            CoreTextView t = new CoreTextView(getContext());
                            t.setLayoutParams(fu);
                            t.setText(ViewPagerIndicator.this.titles.get(i));
                            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                            t.setGravity(Gravity.CENTER);
                            linearLayout.addView(t);
                            textsContainer.addView(linearLayout);
                        }

                        //linija ispod naslova
                        View dividerLine = new View(getContext());
                        int dividerLineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, getResources().getDisplayMetrics());
                        LinearLayout.LayoutParams dividerLineParams = new LinearLayout.LayoutParams(dividerLineWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
                        dividerLineParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                        // Centres the 75dp line on the screen, then subtracts 72dp to match the
                        // rows' shift; at 1080 px and density 3 this gives 540 - 112 - 216 = 212
                        // px.
                        dividerLineParams.setMarginStart(getResources().getDisplayMetrics().widthPixels / 2 - dividerLineWidth / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics()));
                        dividerLine.setLayoutParams(dividerLineParams);
                        dividerLine.setBackgroundColor(Color.WHITE);
                        RelativeLayout linearLayoutContainer = new RelativeLayout(getContext());
                        linearLayoutContainer.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

                        // The page callback reads getChildAt(0) as bullets and getChildAt(1) as
                        // titles, so this add order must not change.
                        addView(bulletsContainer);
                        addView(textsContainer);

                        addView(dividerLine);

                    }
                });

                //following the viewPager2 page changes
                viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageSelected(int position) {

                        // Recorded before the child check, so the idle snap has the page even if
                        // the rows are not built yet.
                        selectedPage = position;
                        if (getChildCount() == 0)
                            return;
                        // Shows the selected bullet fully and hides the active drawable of every
                        // other one; position must be below the bullet count.
                        CoreImageView i = (CoreImageView) ((ViewGroup) getChildAt(0)).getChildAt(position);
                        i.setImageAlpha(255);
                        for (int j = 0; j < viewCount; j++) {

                            if (j != position) {

                                CoreImageView o = (CoreImageView) ((ViewGroup) getChildAt(0)).getChildAt(j);
                                o.setImageAlpha(0);

                            }

                        }

                    }

                    // Here selectedPage is the page left of the scroll, position is the fraction
                    // toward the next page, and positionOffsetPx is the same fraction in pixels.
                    @Override
                    public void onPageScrolled(int selectedPage, float position, int positionOffsetPx) {

                        if (viewCount > 0) {

                            // E.g. page 1, a 540 px offset, a 1080 px screen and firstPosition 0
                            // give 1080 + 540 = 1620, negated to -1620, halfway between titles 1
                            // and 2.
                            int totalPx = selectedPage * getContext().getResources().getDisplayMetrics().widthPixels + Math.abs(firstPosition - positionOffsetPx);
                            totalPx = Math.abs(totalPx) * -1;
                            //moves the titles row along with the scroll
                            getChildAt(1).setX(totalPx);

                            //the first scroll offset is only recorded
                            if (ViewPagerIndicator.this.lastPosition == 0)
                                ViewPagerIndicator.this.lastPosition = positionOffsetPx;
                            else {
                                //cross-fades the active bullets by the scroll offset
                                CoreImageView startElement = (CoreImageView) ((ViewGroup) getChildAt(0)).getChildAt(selectedPage);
                                // E.g. a 0.25 fraction sets the current bullet to 191 and the next
                                // one to 63, so the two alphas sum close to 255.
                                startElement.setImageAlpha((int) ((1.0f - position) * 255));
                                // The last page has no bullet to its right, so only the current
                                // one fades.
                                if (selectedPage < (viewCount - 1)) {
                                    CoreImageView endElement = (CoreImageView) ((ViewGroup) getChildAt(0)).getChildAt(selectedPage + 1);
                                    endElement.setImageAlpha((int) (position * 255));
                                }
                            }

                        }
                    }

                    // When scrolling stops, the titles row is placed from selectedPage alone, e.g.
                    // page 2 on a 1080 px screen gives x = -2160.
                    @Override
                    public void onPageScrollStateChanged(int state) {

                        if (state == ViewPager2.SCROLL_STATE_IDLE && getChildCount() > 1) {

                            View view = getChildAt(1);
                            view.setX((selectedPage * -1 * getContext().getResources().getDisplayMetrics().widthPixels));

                        }

                    }

                });
        } else {

            // Without a pager or adapter there is nothing to show, so any earlier rows are
            // dropped.
            removeAllViews();

        }
    }
}
