/*
 * Screen whose toolbar serves as the action bar, with a white status bar, dark status icons, no
 * title and an up arrow that hands off to the back dispatcher; data loading and observing do
 * nothing.
 */
package evteren.mine.ui.account.bind.third

import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity

import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountBindThirdActivityBinding

class AccountBindThirdActivity : BaseVBActivity<UserAccountBindThirdActivityBinding>(R.layout.user_account_bind_third_activity) {

  override fun initView() {
    ImmersionBar.with(this, false).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()

    this.setSupportActionBar(mBinding.tbTitle)
    supportActionBar?.run {
      this.setDisplayHomeAsUpEnabled(true)
      this.setDisplayShowTitleEnabled(false)
    }
    mBinding.tbTitle.setNavigationOnClickListener {
      // Going through the dispatcher lets registered back callbacks run before the default finish.
      onBackPressedDispatcher.onBackPressed()
    }
  }

  override fun initData() {

  }

  override fun startObserve() {

  }

}
