/*
 * Fragment bound to the cloud print connect layout whose view setup, data loading and observation
 * hooks all do nothing.
 */
package com.allavio.print.ui.fragment

import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.allavio.base.R
import hprt.com.evteren.databinding.BaseFragmentCloudPrintConnectBinding

class CloudPrintConnectFragment : BaseVBFragment<BaseFragmentCloudPrintConnectBinding>(
    R.layout.base_fragment_cloud_print_connect
) {
    override fun initView() {}

    override fun initData() {}

    override fun startObserve() {}
}
