/*
 * Fragment offering three entries (new label, public template, scan) whose clicks are forwarded to
 * the host activity. The host is captured as OnFragmentInteractionListener in onAttach and dropped
 * in onDetach. Clicks arriving without a host are ignored by the null checks.
 */
package hprt.com.hmark.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.fragment.BaseFragment;

import hprt.com.hmark.R;

@Route
public class NewFragment extends BaseFragment {

    /**
     * Holds the host activity; null before onAttach and after onDetach.
     */
    private OnFragmentInteractionListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.evteren_fragment_new;
    }

    @Override
    protected void initView(@NonNull View view) {
        // The layout must contain all three ids; a missing one makes findViewById return null and
        // the listener call throw.
        view.findViewById(R.id.evteren_ll_new_label).setOnClickListener(v -> onNewLabelClick(v));
        view.findViewById(R.id.evteren_ll_template_public).setOnClickListener(v -> onTemplatePublicClick(v));
        view.findViewById(R.id.evteren_ll_scan).setOnClickListener(v -> onScanClick(v));
    }

    private void onNewLabelClick(View v) {
        if (listener != null) {
            listener.onNewLabelRequested();
        }
    }

    private void onTemplatePublicClick(View v) {
        if (listener != null) {
            listener.onTemplatePublicRequested();
        }
    }

    private void onScanClick(View v) {
        if (listener != null) {
            listener.onScanRequested();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails immediately at attach time rather
        // than on the first click.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AttributeTextFragment.OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from holding on to the detached activity.
        listener = null;
    }

    public interface OnFragmentInteractionListener {
        void onNewLabelRequested();

        void onTemplatePublicRequested();

        void onScanRequested();
    }
}
