/*
 * Edits the basic attributes of a label: its name, width, height, paper type, print orientation
 * and background image. bindLabelEvent fills the views from a LabelEvent. Edits go through one
 * shared EditDialog whose meaning is set by inputFlag, and each accepted change is reported
 * through OnFragmentInteractionListener, which onAttach requires the host to implement. On a label
 * that already has content, width and height edits are preceded by a warning dialog, once per
 * bound event. Background images are picked with MatisseHelper after the album permission is
 * granted.
 */
package com.allavio.edit.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lee.editorpanel.TagAttribute;
import com.allavio.base.matisse.MatisseHelper;
import com.allavio.base.matisse.MatisseResult;
import com.allavio.base.ui.fragment.BaseFragment;
import com.allavio.base.ui.widget.EditDialog;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.utils.FormatUtils;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.number.DecimalInputFilter;
import com.allavio.edit.R;
import com.allavio.edit.event.LabelEvent;
import com.allavio.provider.attribute.PaperTypeHolder;
import com.allavio.provider.attribute.PrintOrientationHolder;
import com.allavio.provider.common.ProviderConstant;

import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

public class AttributeLabelFragment extends BaseFragment implements MatisseHelper.OnSelectImagesListener,
        IAttributeFragment {
    private TextView labelNameView, labelWidthView, labelHeightView;
    private KButtonGroup paperTypeGroup, orientationGroup;
    private TextView backgroundOperationView;
    private ImageView deleteBackgroundView;
    // 1: label name, 2: label width, 3: label height
    private int inputFlag;
    /**
     * Holds one decimal filter shared by the width and height inputs; the name input uses no
     * filter.
     */
    private InputFilter[] inputFilters;

    private EditDialog inputDialog;
    private NotifyDialog warningDialog;

    private LabelEvent labelEvent;
    private PaperTypeHolder paperTypeHolder;
    private PrintOrientationHolder orientationHolder;

    /**
     * Set by each bindLabelEvent and cleared by the first width or height tap that shows the
     * warning. The warning therefore appears at most once per bound event, whichever field is
     * tapped.
     */
    private boolean needWarning;

    private OnFragmentInteractionListener listener;

    /**
     * Must run after initView and initData, since it writes to the views they find and reads the
     * two holders. The holders turn the stored paper type and print direction into button
     * positions.
     */
    public void bindLabelEvent(LabelEvent event) {
        needWarning = true;
        labelEvent = event;
        TagAttribute attribute = event.getAttribute();
        labelNameView.setText(attribute.getName());
        labelWidthView.setText(String.valueOf(attribute.getWidth()));
        labelHeightView.setText(String.valueOf(attribute.getHeight()));
        paperTypeGroup.setItemPosition(paperTypeHolder.getPosition(attribute.getPaperType()));
        orientationGroup.setItemPosition(orientationHolder.getPosition(attribute.getPrintDirection()));
        // With a background, the delete icon shows and the button offers to change it. Without
        // one, the icon is INVISIBLE, so it still keeps its space in the layout.
        if (event.hasBackground()) {
            deleteBackgroundView.setVisibility(View.VISIBLE);
            backgroundOperationView.setText(R.string.edit_attribute_change_background);
        } else {
            deleteBackgroundView.setVisibility(View.INVISIBLE);
            backgroundOperationView.setText(R.string.edit_attribute_select_background);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_attribute_label;
    }

    @Override
    protected void initView(@NonNull View v) {
        labelNameView = v.findViewById(R.id.edit_tv_label_name);
        labelWidthView = v.findViewById(R.id.edit_tv_label_width);
        labelHeightView = v.findViewById(R.id.edit_tv_label_height);
        paperTypeGroup = v.findViewById(R.id.edit_k_btn_group_paper_type);
        orientationGroup = v.findViewById(R.id.edit_k_btn_group_print_orientation);
        backgroundOperationView = v.findViewById(R.id.edit_tv_background_operation);
        deleteBackgroundView = v.findViewById(R.id.edit_iv_delete_background);
    }

    @Override
    protected void initData() {
        inputFilters = new InputFilter[]{DecimalInputFilter.create()};

        // requireNonNull fails at once, with a clear message, if the fragment has no context yet.
        inputDialog = new EditDialog(Objects.requireNonNull(getContext(), "Context is null"));
        warningDialog = new NotifyDialog(getContext());
        labelNameView.setOnClickListener(this::onLabelNameClick);
        labelWidthView.setOnClickListener(this::onLabelWidthClick);
        labelHeightView.setOnClickListener(this::onLabelHeightClick);
        backgroundOperationView.setOnClickListener(this::onPickBackgroundClick);

        paperTypeHolder = new PaperTypeHolder(context);
        orientationHolder = new PrintOrientationHolder(context);
        // Both button groups take their labels straight from the holders, so button position i
        // shows holder name i.
        paperTypeGroup.setAdapter(new KButtonGroup.KButtonAdapter() {
            @Override
            public String a(int position) {
                return paperTypeHolder.getNames().get(position);
            }

            @Override
            public int getCount() {
                return paperTypeHolder.getNames().size();
            }
        });
        orientationGroup.setAdapter(new KButtonGroup.KButtonAdapter() {
            @Override
            public String a(int position) {
                return orientationHolder.getNames().get(position);
            }

            @Override
            public int getCount() {
                return orientationHolder.getNames().size();
            }
        });
        // The click handlers receive the tapped label text, which the holders map back to the
        // numeric value sent to the listener.
        paperTypeGroup.setOnItemClickListener(this::onPaperTypeGroupClick);
        orientationGroup.setOnItemClickListener(this::onOrientationGroupClick);
        deleteBackgroundView.setOnClickListener(this::onBackgroundOperationClick);
        inputDialog.setOnConfirmListener(this::onInputConfirmed);
    }

    private void pickImage() {
        MatisseHelper helper = MatisseHelper.create(this, 1);
        helper.setOnSelectImagesListener(this);
        helper.start();
    }

    @Override
    public void onImagesSelected(MatisseResult result) {
        if (listener != null) {
            // Only the first selected URI is passed on.
            listener.onBackgroundImageSelected(result.getUris().get(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MatisseHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails right away on attach, not later on the
        // first edit.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " +
                    "AttributeTextFragment.OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared first so that a late dialog confirmation is dropped by the null
        // check in onInputConfirmed; dialogs still showing are then dismissed.
        listener = null;
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] per, @NonNull int[] result) {
        super.onRequestPermissionsResult(requestCode, per, result);
        switch (requestCode) {
            // 9992 matches the request made in onPickBackgroundClick; once the permission is
            // granted, the picker opens without another tap.
            case 9992: {
                if (EasyPermissions.hasPermissions(context, ProviderConstant.Permission.ALBUM)) {
                    pickImage();
                } else {
                    KToast.show(getString(R.string.provider_text_permission_denied));
                }
                break;
            }

        }
    }

    private void onInputConfirmed(String input) {
        if (listener != null) {
            // applyInput calls listener directly, so this one null check covers all its branches.
            applyInput(input);
        }
    }

    private void applyInput(String input) {
        // Each flag value is set by the method that opened the dialog: 1 by onLabelNameClick, 2 by
        // showWidthInput and 3 by showHeightInput.
        if (1 == inputFlag) {
            if (!TextUtils.isEmpty(input)) {
                labelNameView.setText(input);
                listener.onLabelNameChanged(input);
            } else {
                KToast.show(context.getString(R.string.edit_label_name_is_invalid));
            }
        } else if (2 == inputFlag) {
            if (!isFloat(input)) {
                KToast.show(context.getString(R.string.edit_label_width_is_invalid));
            } else if (Float.parseFloat(input) > 5.0F && Float.parseFloat(input) <= 150.0F) {
                labelWidthView.setText(FormatUtils.format(Float.parseFloat(input)));
                listener.onLabelWidthChanged(Float.parseFloat(input));
            } else if (Float.parseFloat(input) > 150.0F) {
                KToast.show(requireContext().getString(R.string.provide_max_label_width, String.valueOf(150.0F)));
            } else if (Float.parseFloat(input) < 5.0F) {
                KToast.show(requireContext().getString(R.string.provide_min_label_width, String.valueOf(5.0F)));
            } else {
                KToast.show(context.getString(R.string.edit_label_width_is_invalid));
            }
        } else if (3 == inputFlag) {
            if (!isFloat(input)) {
                KToast.show(context.getString(R.string.edit_label_height_is_invalid));
            } else if (Float.parseFloat(input) > 5.0F && Float.parseFloat(input) <= 1000.0F) {
                labelHeightView.setText(FormatUtils.format(Float.parseFloat(input)));
                listener.onLabelHeightChanged(Float.parseFloat(input));
            } else if (Float.parseFloat(input) > 1000.0F) {
                KToast.show(requireContext().getString(R.string.provide_max_label_height, String.valueOf(1000.0F)));
            } else if (Float.parseFloat(input) < 5.0F) {
                KToast.show(requireContext().getString(R.string.provide_min_label_height, String.valueOf(5.0F)));
            } else {
                KToast.show(context.getString(R.string.edit_label_height_is_invalid));
            }
        } else {
            // Reached only if a confirm arrives while inputFlag still holds its initial 0.
            throw new IllegalArgumentException("UnKnow InputFlag");
        }
    }

    /**
     * Any string Float.parseFloat accepts counts here, including forms such as 1e2 or NaN; an
     * empty string fails.
     */
    private static boolean isFloat(String input) {
        try {
            Float.parseFloat(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void onLabelNameClick(View v) {
        inputFlag = 1;
        // The name dialog shows no unit and uses plain text input with no filters, prefilled with
        // the current name.
        EditDialog data = inputDialog;
        data.setUnitText(R.string.base_empty_text);
        data.setTitleText(R.string.edit_hint_input_label_name);
        data.setHintText(R.string.edit_hint_input_label_name);
        data.setInputText(labelNameView.getText().toString());
        data.setInputType(InputType.TYPE_CLASS_TEXT, null);
        data.show();
    }

    private void onLabelWidthClick(View v) {
        // Ignored until a label event has been bound, because the warning check reads its content
        // count.
        if (labelEvent == null) {
            return;
        }
        // Confirming the warning opens the width input; later taps skip the warning and open the
        // input directly.
        if (labelEvent.getContentCount() > 0 && needWarning) {
            needWarning = false;
            NotifyDialog dialog = warningDialog;
            dialog.setTitleText(R.string.base_warning);
            dialog.setMessageText(R.string.edit_modify_width_or_height_warning);
            dialog.setOnConfirmListener(this::showWidthInput);
            dialog.show();
        } else {
            showWidthInput();
        }
    }

    private void onLabelHeightClick(View v) {
        if (labelEvent == null) {
            return;
        }
        if (labelEvent.getContentCount() > 0 && needWarning) {
            needWarning = false;
            NotifyDialog dialog = warningDialog;
            dialog.setTitleText(R.string.base_warning);
            dialog.setMessageText(R.string.edit_modify_width_or_height_warning);
            dialog.setOnConfirmListener(this::showHeightInput);
            dialog.show();
        } else {
            showHeightInput();
        }
    }

    private void onPickBackgroundClick(View v) {
        // Without the album permission, it is requested under code 9992, and the picker then opens
        // from onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(context, ProviderConstant.Permission.ALBUM)) {
            pickImage();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.edit_text_require_permission_to_get_album),
                    9992, ProviderConstant.Permission.ALBUM);
        }
    }

    private void onBackgroundOperationClick(View v) {
        if (listener != null) {
            listener.onSelectBackground();
        }
    }

    private void showWidthInput() {
        inputFlag = 2;
        EditDialog dialog = inputDialog;
        dialog.setUnitText(R.string.base_units_mm);
        dialog.setTitleText(R.string.edit_hint_input_label_width);
        dialog.setHintText(R.string.edit_hint_input_label_width);
        dialog.setInputText(labelWidthView.getText().toString());
        // Decimal number input plus the shared filter; the typed text is still range-checked by
        // applyInput on confirm.
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, inputFilters);
        dialog.show();
    }

    private void showHeightInput() {
        inputFlag = 3;
        EditDialog dialog = inputDialog;
        dialog.setUnitText(R.string.base_units_mm);
        dialog.setTitleText(R.string.edit_hint_input_label_height);
        dialog.setHintText(R.string.edit_hint_input_label_height);
        dialog.setInputText(labelHeightView.getText().toString());
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, inputFilters);
        dialog.show();
    }

    private void onPaperTypeGroupClick(String value, int position) {
        if (listener != null) {
            listener.onPaperTypeChanged(paperTypeHolder.getValue(value));
        }
    }

    private void onOrientationGroupClick(String value, int position) {
        if (listener != null) {
            listener.onOrientationChanged(orientationHolder.getValue(value));
        }
    }

    /**
     * Implemented by the host activity, which receives each accepted change; width and height
     * arrive as typed in the dialog labelled with the mm unit.
     */
    public interface OnFragmentInteractionListener {
        void onLabelNameChanged(String name);

        void onLabelWidthChanged(float width);

        void onLabelHeightChanged(float height);

        void onPaperTypeChanged(int paperType);

        void onOrientationChanged(int orientation);

        void onSelectBackground();

        void onBackgroundImageSelected(Uri uri);
    }
}
