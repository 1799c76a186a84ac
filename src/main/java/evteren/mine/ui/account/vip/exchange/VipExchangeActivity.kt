/*
 * Screen where the user enters an exchange code and submits it to AccountVipExchangeViewModel. The
 * button starts disabled. The text watcher enables it while the field has text, a click disables
 * it during the request, and each emitted state enables it again. An error is toasted and the
 * field cleared. A success is toasted, result code 100 is set and the screen closes.
 */
package evteren.mine.ui.account.vip.exchange

import android.text.Editable
import android.text.TextWatcher
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityVipExchangeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipExchangeActivity : BaseVBActivity<ActivityVipExchangeBinding>(R.layout.activity_vip_exchange) {
    private val viewModel by viewModel<AccountVipExchangeViewModel>()
    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
        }.init()

        mBinding.run {
            setSupportActionBar(tbTitle)
            supportActionBar?.also {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowTitleEnabled(false)
            }
            tbTitle.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            tvExchange.clickWithTrigger {
                val inputCode = etCode.text.toString()
                // This check is still needed although the watcher disables the button on empty
                // text: after an error clears the field, the observer re-enables the button while
                // the field is empty. Whitespace-only codes pass.
                if (inputCode.isEmpty()) {
                    ToastUtils.show(getString(R.string.user_text_please_enter_exchange_code))
                    return@clickWithTrigger
                }
                viewModel.exchangeVip(inputCode)
                // Disabling after the request starts stops repeated taps from sending duplicate
                // requests until a state arrives.
                tvExchange.isEnabled = false
            }
            tvExchange.isEnabled = false
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    tvExchange.isEnabled = s!!.isNotEmpty()
                }

            })
        }
    }

    override fun initData() {}

    override fun startObserve() {
        // Sticky observation means a state posted before this observer attached is still
        // delivered.
        viewModel.uiState.observeSticky(this) { state ->
            state.errorMsg?.also {
                ToastUtils.show(it)
                // Clearing the text fires afterTextChanged, which disables the button. The
                // assignment at the end of this block then enables it again.
                mBinding.etCode.setText("")
            }
            state.successMsg?.also {
                ToastUtils.show(it)
                // The result is set before closing so the calling screen receives 100.
                setResult(100)
                onBackPressedDispatcher.onBackPressed()
            }
            // This runs after either branch, so the button ends up enabled even once the field has
            // been cleared.
            mBinding.tvExchange.isEnabled = true
        }
    }
}
