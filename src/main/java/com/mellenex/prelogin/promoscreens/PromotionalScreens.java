/*
 * Runs a three-page swipeable carousel with a row of dot indicators and skip and next controls.
 * onCreate styles the window and text and binds views through ButterKnife. It then calls
 * setupPager, which installs the pager adapter, registers a page listener and builds the dots
 * through createDots. currentPage is shared state: the page listener sets it on every selection,
 * and the next control increments it before moving the pager. Skip, or next on the last page,
 * calls LoginNavigator.openLogin.
 */
package com.mellenex.prelogin.promoscreens;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import unnamed.AppUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;
import unnamed.LoginNavigator;
import unnamed.PromoFirstFragment;
import unnamed.PromoPagerAdapter;
import unnamed.PromoSecondFragment;
import unnamed.TypefaceFragment;

public class PromotionalScreens extends AppCompatActivity {
  @Nullable
  public Typeface ftrTypeface;
  @Nullable
  public Typeface btnSkipTypeface;
  @BindView(R.id.vpPromotionalScreens)
  ViewPager vpPromotionalScreens;
  @BindView(R.id.eduFtrBankLogo)
  ImageView eduFtrBankLogo;
  @BindView(R.id.ftrName)
  TextView ftrName;
  @BindView(R.id.viewPagerCountDots)
  LinearLayout viewPagerCountDots;
  @BindView(R.id.imgNext)
  ImageView imgNext;
  @BindView(R.id.btnSkip)
  TextView btnSkip;


  public PromoPagerAdapter pagerAdapter;
  public PromotionalScreens activity;

  /**
   * Number of indicator dots, taken from the adapter's fragment array in createDots; the page
   * listener loops up to it, so it must match dots.length.
   */
  public int dotCount;
  public ImageView[] dots;

  /* setting the page 0 so initially it will be fixed*/
  public int currentPage = 0;

  /**
   * method for setting up view pager with 3 different fragments
   */

  public final void setupPager() {
    try {
      Fragment[] fragments = {
          new PromoFirstFragment(), new PromoSecondFragment(), new TypefaceFragment()
      };
      // Keeps up to three pages on each side alive, so all three fragments stay created while
      // swiping instead of being rebuilt.
      vpPromotionalScreens.setOffscreenPageLimit(3);
      pagerAdapter = new PromoPagerAdapter(getSupportFragmentManager(), fragments);
      vpPromotionalScreens.setAdapter(pagerAdapter);
      goToPage(currentPage);
      pagerAdapter = new PromoPagerAdapter(getSupportFragmentManager(), fragments);
      vpPromotionalScreens.setAdapter(pagerAdapter);

      // On each selection this records the page and moves the pager there. It then resets every
      // dot to the unselected drawable and marks only the dot at position, so selecting page 1
      // leaves dots 0 and 2 unselected.
      vpPromotionalScreens.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          currentPage = position;
          goToPage(position);
          for (int i = 0; i < dotCount; i++) {
            dots[i].setImageDrawable(ContextCompat.getDrawable(activity, 2131231241));
          }
          dots[position].setImageDrawable(ContextCompat.getDrawable(activity, 2131231349));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
      });
      // Dots are built last because createDots reads the count from pagerAdapter, which must
      // already hold the fragment array.
      createDots();

    } catch (Exception e) {
      String str = AppUtils.TAG;
    }
  }

  /**
   * Only positions 0 to 2 move the pager, with smooth scrolling; any other value, such as -1 or 3,
   * falls to default and is ignored.
   */
  public final void goToPage(int position) {
    switch (position) {
      case 0:
        try {
          vpPromotionalScreens.setCurrentItem(0, true);
        } catch (Exception e) {
          String str = AppUtils.TAG;
        }
        break;
      case 1:
        try {
          vpPromotionalScreens.setCurrentItem(1, true);
        } catch (Exception e) {
          String str = AppUtils.TAG;
        }
        break;
      case 2:
        try {
          vpPromotionalScreens.setCurrentItem(2, true);
        } catch (Exception e) {
          String str = AppUtils.TAG;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Builds one ImageView per fragment with 10 pixel left and right margins, adds each to the dot
   * row and marks dot 0 to match the starting page. It loads drawables through activity, so
   * onCreate must set that field first.
   */
  public final void createDots() {
    try {
      dotCount = pagerAdapter.fragments.length;
      dots = new ImageView[dotCount];

      for (int i = 0; i < dotCount; i++) {
        dots[i] = new ImageView(this);
        dots[i].setImageDrawable(ContextCompat.getDrawable(activity, 2131231241));

        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(10, 0, 10, 0);
        viewPagerCountDots.addView(dots[i], params);
      }

      dots[0].setImageDrawable(ContextCompat.getDrawable(activity, 2131231349));
    } catch (Exception e) {
    }
  }

  /**
   * On the first page, back leaves the screen as usual; on a later page it steps back one page, so
   * page 2 goes to page 1, and the page listener then updates currentPage and the dots.
   */
  @Override
  public final void onBackPressed() {
    try {
      if (vpPromotionalScreens.getCurrentItem() == 0) {
        super.onBackPressed();
      } else {
        vpPromotionalScreens.setCurrentItem(vpPromotionalScreens.getCurrentItem() - 1);
      }
    } catch (Exception e) {
      String str = AppUtils.TAG;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      // Window preparation runs before super.onCreate, and any exception here is caught so the
      // screen still opens.
      AppUtils.prepareActivity(this);
      try {
        Window window = PromotionalScreens.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(
            PromotionalScreens.this.getResources().getColor(2131100045));
      } catch (Exception e) {
      }
      AppUtils.setupWindow(this);
    } catch (Exception e) {
    }
    super.onCreate(savedInstanceState);
    setContentView(2131558816);

    // Stored before setupPager runs, because the dot drawables are loaded through this reference.
    activity = PromotionalScreens.this;
    ButterKnife.bind(this);
    try {
      String[] arr = Constants.FONT_NAMES;
      Typeface titleTypeface = AppUtils.loadTypeface(this, arr[1]);
      btnSkipTypeface = AppUtils.loadTypeface(this, arr[5]);
      ftrTypeface = AppUtils.loadTypeface(this, arr[2]);
      Typeface moneyTypeface = AppUtils.loadTypeface(this, arr[7]);
      Typeface moneySign = AppUtils.loadTypeface(this, arr[6]);
      btnSkip.setTypeface(btnSkipTypeface);
      ftrName.setTypeface(ftrTypeface);
      setupPager();
    } catch (Exception e) {
      String str = AppUtils.TAG;
    }
  }

  /**
   * Skip calls LoginNavigator.openLogin; next does so only from page 2. From any other page, next
   * pre-increments currentPage before moving, so from page 0 it goes to page 1.
   */
  @OnClick({R.id.btnSkip, R.id.imgNext})
  public void onViewClicked(View view) {
    try {
      KeyboardUtils.hideKeyboard(this);
      switch (view.getId()) {
        case R.id.btnSkip:
          LoginNavigator.openLogin(this);
          break;
        case R.id.imgNext:
          if (currentPage == 2) {
            LoginNavigator.openLogin(this);
          } else {
            goToPage(++currentPage);
          }
          break;
        default:
          break;
      }
    } catch (Exception e) {
    }
  }
}
