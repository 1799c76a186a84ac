/*
 * Chooses which single state the cloud-print tab shows, checking in a fixed order: no network
 * gives the error view with a retry, no logged-in user gives the empty view with a login prompt,
 * no printers gives the empty view with an add-printer button, and anything else shows the
 * content. changeState runs from initData and again from the retry button, and each run repeats
 * every check from the top. The login and add-printer cases share one EMPTY view, so each branch
 * sets the image visibility, message, button text and click handler again.
 */
package com.allavio.print.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.kennyc.view.MultiStateView
import com.lxj.xpopup.XPopup
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.edit.utils.clickWithTrigger
import com.allavio.print.data.bean.PrinterCloudInfo
import com.allavio.provider.common.App
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseFragmentCloudPrintConnectBinding

/**
 * 云打印连接方式
 */
class CloudPrintFragment : BaseVBFragment<BaseFragmentCloudPrintConnectBinding>(R.layout.base_fragment_cloud_print_connect) {
    /**
     * changeState reads only the size of this list: at size 0 it shows the add-printer view
     * instead of the content.
     */
    private var printerList = ArrayList<PrinterCloudInfo>()

    override fun initView() {
    }
    override fun initData() {
        changeState()
    }
    override fun startObserve() {
    }

    /**
     * The checks run in priority order, so a user who is both offline and logged out sees the
     * network error, not the login prompt.
     */
    fun changeState(){
        if (!NetWorkCheckUtils.isNetworkAvailable(requireContext())){
            mBinding.msvState.viewState = MultiStateView.ViewState.ERROR
            val view: View? = mBinding.msvState.getView(MultiStateView.ViewState.ERROR)
            // getView can return null; the state still switches, but no message or handler is set.
            view?.run {
                val tvMsg = findViewById<TextView>(R.id.base_tv_error_msg)
                tvMsg.text = getString(R.string.base_un_connect_net)
                val tvRetry = findViewById<TextView>(R.id.base_tv_error_retry)
                // Retry calls changeState again, so every check runs from the top; if the network
                // is back, the login check runs next.
                tvRetry.clickWithTrigger {
                    changeState()
                }
            }
        } else if (App.userEntity.value == null){
            mBinding.msvState.viewState = MultiStateView.ViewState.EMPTY
            val view: View? = mBinding.msvState.getView(MultiStateView.ViewState.EMPTY)
            view?.run {
                val image = findViewById<ImageView>(R.id.ivBaseEmptyImage)
                // This branch hides the image and the no-printer branch shows it again, because
                // both branches draw into the same EMPTY view.
                image.visibility = View.GONE
                val tvMsg = findViewById<TextView>(R.id.base_tv_empty_msg)
                tvMsg.text = getString(R.string.base_connect_login_to_use_cloud_print_tip)
                val tvLogin = findViewById<AppCompatButton>(R.id.base_tv_empty_add)
                tvLogin.visibility = View.VISIBLE
                tvLogin.clickWithTrigger {
                    XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            getString(R.string.base_login_get_more_tip),
                            getString(R.string.base_cancel),
                            getString(R.string.base_confirm),
                            {
                                // The confirm callback opens the quick-login route through
                                // ARouter; the empty cancel callback only closes the dialog.
                                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                            },
                            {

                            }, false
                        )
                        .show()
                }
                tvLogin.text = getString(R.string.base_login)
            }
            // 显示登录界面
        } else if (printerList.size == 0){
            // 展示 空白界面 添加打印机界面
            mBinding.msvState.viewState = MultiStateView.ViewState.EMPTY
            val view: View? = mBinding.msvState.getView(MultiStateView.ViewState.EMPTY)
            view?.run {
                val image = findViewById<ImageView>(R.id.ivBaseEmptyImage)
                image.visibility = View.VISIBLE
                val tvMsg = findViewById<TextView>(R.id.base_tv_empty_msg)
                tvMsg.text = getString(R.string.base_no_data)
                val tvAdd = findViewById<AppCompatButton>(R.id.base_tv_empty_add)
                (tvAdd.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    rightMargin = tvAdd.resources.getDimensionPixelSize(
                        R.dimen.normal_56dp)
                    leftMargin = tvAdd.resources.getDimensionPixelSize(
                        R.dimen.normal_56dp)
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    tvAdd.layoutParams = this
                }
                tvAdd.visibility = View.VISIBLE
                tvAdd.clickWithTrigger {
                    // The NavController is looked up from the button's own view tree, and the
                    // action id leads from the connect screen to the add-printer screen.
                    tvAdd.findNavController().navigate(R.id.action_connectFragment_to_printerAddFragment)
                }
                tvAdd.text = getString(R.string.base_add_cloud_printer)
            }
        } else {
            // 展示 打印机列表
            mBinding.msvState.viewState = MultiStateView.ViewState.CONTENT
        }
    }

}
