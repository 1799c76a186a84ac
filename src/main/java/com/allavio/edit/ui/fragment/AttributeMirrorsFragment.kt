/*
 * Attribute panel with two mirror switches, single and twice, that behave as an exclusive pair and
 * report the chosen mode to the host activity. The layout is bound to the shared EditViewModel and
 * to MirrorsClickProxy. The proxy's handlers turn switch changes into changeMirror calls with 0, 1
 * or 2. The host must implement OnFragmentInteractionListener; it is captured in onAttach and
 * released in onDetach.
 */
package com.allavio.edit.ui.fragment

import android.content.Context

import com.evbelor.lib.mvvm.databindingbase.BaseFragment
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kyleduo.switchbutton.SwitchButton
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.widget.MirrorsDialog

import hprt.com.evteren.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AttributeMirrorsFragment : BaseFragment() {
    private val editViewModel: EditViewModel by sharedViewModel()


    /**
     * Looked up in the activity's whole view tree rather than in this fragment's view, and only on
     * first use, so the id must already be on screen when a handler first runs.
     */
    private val editSwSingleMirrors: SwitchButton by lazy {
        ViewFindUtils.find(requireActivity().window.decorView, R.id.edit_sw_single_mirrors)
    }
    private val editSwTwiceMirrors: SwitchButton by lazy {
        ViewFindUtils.find(requireActivity().window.decorView, R.id.edit_sw_twice_mirrors)
    }

    override fun initView() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 19: view model variable id, 2: click proxy variable id
        return DataBindingConfig(
            R.layout.edit_fragment_attribute_mirrors,
            19,
            editViewModel
        ).addBindingParam(
            2,
            MirrorsClickProxy()
        )
    }
    override fun initViewModel() {
    }

    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun changeMirror(type: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener fails right away instead of silently dropping mirror
        // changes.
        if (context is OnFragmentInteractionListener) {
            onFragmentInteractionListener = context
        } else {
            throw RuntimeException(
                context.toString()
                        + " must implement AttributeTextFragment.OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        onFragmentInteractionListener = null
    }

    /**
     * 镜像点击事件
     */
    inner class MirrorsClickProxy {
        fun onSingleMirrorsCheck(isChecked: Boolean) {
            if (isChecked) {
                // The other switch is turned off without an event so that its handler does not
                // also send changeMirror(0); the host gets a single call, with 1.
                if (editSwTwiceMirrors.isChecked) editSwTwiceMirrors.setCheckedNoEvent(false)
                onFragmentInteractionListener?.changeMirror(1)
            } else {
                onFragmentInteractionListener?.changeMirror(0)
            }
        }

        fun onTwiceMirrorsCheck(isChecked: Boolean) {
            if (isChecked) {
                if (editSwSingleMirrors.isChecked) editSwSingleMirrors.setCheckedNoEvent(false)
                onFragmentInteractionListener?.changeMirror(2)
            } else {
                onFragmentInteractionListener?.changeMirror(0)
            }
        }

        /**
         * Both tips show the same MirrorsDialog, and nothing is shown once the fragment has lost
         * its context.
         */
        fun showSingleMirrorsTip() {
            context?.apply {
                MirrorsDialog(this).showDialog()
            }
        }

        fun showTwiceMirrorsTip() {
            context?.apply {
                MirrorsDialog(this).showDialog()
            }
        }
    }
}
