package com.evbelor.lib.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.allavio.base.utils.ViewUtils

/**
 * Base of the data-binding fragments, the fragment twin of [BaseVBActivity]: the layout is bound
 * when the view is created, then startObserve, initView and initData run in that order.
 */
abstract class BaseVBFragment<VB : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    private var _binding: VB? = null

    /** Throws if read before onCreateView or after onDestroyView. */
    val mBinding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            ViewUtils.setForceDarkAllowed(root, false)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserve()
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun startObserve()
}
