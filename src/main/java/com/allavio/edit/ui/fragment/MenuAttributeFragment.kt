/*
 * Hosts eight attribute panels in one container and shows only the panel that matches the graphic
 * selected in the shared edit view model. Each time the view is created, new panel instances are
 * built. onViewCreated then calls loadData, which picks a fragment manager and adds every panel
 * hidden in one transaction. Each later selection from selectBaseGraphical goes through
 * showFragment, which hides all held panels and shows one. A double tap also opens that panel's
 * modify dialog or, for images, its select list. fragmentHolder and currentShowFragment are the
 * state shared between adding and switching panels.
 */
package com.allavio.edit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.allavio.edit.ui.activity.edit.EditViewModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditFragmentMenuAttributeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Stack

class MenuAttributeFragment :
    BaseVBFragment<EditFragmentMenuAttributeBinding>(R.layout.edit_fragment_menu_attribute) {
    /**
     * Obtained with Koin's sharedViewModel, so it is the activity-scoped instance and selections
     * made elsewhere in the editor reach this fragment.
     */
    private val editViewModel: EditViewModel by sharedViewModel()

    /**
     * Set by loadData; when this fragment is nested, panels go through the parent fragment's child
     * manager rather than this fragment's own.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Panel now visible, used to cancel its dialog before a switch and to skip switching to the
     * same panel; null when the shown panel does not implement IAttributeFragment.
     */
    private var currentShowFragment: IAttributeFragment? = null
    /**
     * Every panel added by the latest addFragments call; showFragment hides all of them, and the
     * next addFragments removes those still added.
     */
    private lateinit var fragmentHolder: Stack<Fragment>

    private lateinit var textFragment: AttributeTextFragment
    private lateinit var barCodeFragment: AttributeBarCodeFragment
    private lateinit var qrCodeFragment: AttributeQrCodeFragment
    private lateinit var imageFragment: AttributeImageFragment
    private lateinit var lineFragment: AttributeLineFragment
    private lateinit var shapeFragment: AttributeShapeFragment
    private lateinit var datetimeFragment: AttributeDatetimeFragment
    private lateinit var tableFragment: AttributeTableFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // New panel instances are made each time the view is created, and loadData adds them in
        // place of the old ones from onViewCreated.
        textFragment = AttributeTextFragment()
        barCodeFragment = AttributeBarCodeFragment()
        qrCodeFragment = AttributeQrCodeFragment()
        imageFragment = AttributeImageFragment()
        lineFragment = AttributeLineFragment()
        shapeFragment = AttributeShapeFragment()
        datetimeFragment = AttributeDatetimeFragment()
        tableFragment = AttributeTableFragment()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
    }

    override fun startObserve() {
        // Sticky observation also delivers the last selection made before observing. A null
        // selection is ignored, leaving the current panel shown. The double-tap flag is read once
        // per selection: a double tap on a type-4 graphic shows the bar code panel and then opens
        // its modify dialog, while types 2, 6 and 7 only switch panels.
        editViewModel.selectBaseGraphical.observeSticky(this) {
            if (it == null) return@observeSticky
            val isDoubleTap = editViewModel.isDoubleTap.value
            // Graphical type codes: 1 text, 2 shape, 3 image, 4 bar code, 5 QR code, 6 line, 7 date/time, 8 table
            when (it.graphicalType) {
                1 -> {
                    showFragment(textFragment)
                    if (isDoubleTap == true) {
                        textFragment?.showModifyDialog()
                    }
                }
                4 -> {
                    showFragment(barCodeFragment)
                    if (isDoubleTap == true) {
                        barCodeFragment?.showModifyDialog()
                    }
                }
                5 -> {
                    showFragment(qrCodeFragment)
                    if (isDoubleTap == true) {
                        qrCodeFragment?.showModifyDialog()
                    }
                }
                3 -> {
                    showFragment(imageFragment)
                    if (isDoubleTap == true) {
                        imageFragment?.showSelectList()
                    }
                }
                6 -> showFragment(lineFragment)
                2 -> showFragment(shapeFragment)
                7 -> showFragment(datetimeFragment)
                8 -> {
                    showFragment(tableFragment)
                    if (isDoubleTap == true) {
                        tableFragment?.showModifyDialog()
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    fun loadData() {
        if (parentFragment != null) {
            fragmentManager = requireParentFragment().childFragmentManager
        } else {
            fragmentManager = childFragmentManager
        }
        addFragments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun addFragments() {
        val transaction = fragmentManager?.beginTransaction()
        // Panels from an earlier view are removed before the new instances are added, so the
        // container never holds two sets; on the first call fragmentHolder is uninitialized and
        // nothing is removed.
        if (::fragmentHolder.isInitialized) fragmentHolder.filter { it.isAdded }.forEach { transaction?.remove(it) }
        transaction?.add(R.id.edit_fl_attribute, textFragment)
            ?.add(R.id.edit_fl_attribute, barCodeFragment)
            ?.add(R.id.edit_fl_attribute, qrCodeFragment)
            ?.add(R.id.edit_fl_attribute, imageFragment)
            ?.add(R.id.edit_fl_attribute, lineFragment)
            ?.add(R.id.edit_fl_attribute, shapeFragment)
            ?.add(R.id.edit_fl_attribute, datetimeFragment)
            ?.add(R.id.edit_fl_attribute, tableFragment)

        // The panels are added hidden, in the same transaction
        fragmentHolder = Stack<Fragment>().apply {
            add(textFragment)
            add(barCodeFragment)
            add(qrCodeFragment)
            add(imageFragment)
            add(lineFragment)
            add(shapeFragment)
            add(datetimeFragment)
            add(tableFragment)
            forEach {
                transaction?.hide(it)
            }
        }
        // This commit is scheduled, unlike the immediate commit used when switching panels.
        transaction?.commit()
    }

    private fun showFragment(showFragment: Fragment) {
        // Any open dialog is cancelled even when the same panel is selected again, because this
        // runs before the early return.
        currentShowFragment?.cancelModifyDialog()
        // Panels are recreated with the view, so a new instance never equals the old
        // currentShowFragment and the first selection after recreation always switches.
        if (currentShowFragment == showFragment) return
        val transaction = fragmentManager?.beginTransaction()
        for (fragment in fragmentHolder) {
            transaction?.hide(fragment)
        }
        // Committed immediately, allowing state loss, so the switch has taken effect before
        // startObserve opens a dialog on the shown panel.
        transaction?.show(showFragment)?.commitNowAllowingStateLoss()

        // A panel not implementing IAttributeFragment leaves this null, so the next call never
        // returns early.
        currentShowFragment = if (showFragment is IAttributeFragment) {
            showFragment
        } else {
            null
        }
    }
}
