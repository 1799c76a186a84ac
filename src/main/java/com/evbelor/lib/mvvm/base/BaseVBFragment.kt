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
 * when the view is created, then initView, initData and startObserve run in that order: a fragment
 * is often created while its activity is already started, and observers that its startObserve
 * registers on the activity's lifecycle then get the current value at once, which reads the views
 * and adapters that initView and initData set up.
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
        initView()
        initData()
        startObserve()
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
