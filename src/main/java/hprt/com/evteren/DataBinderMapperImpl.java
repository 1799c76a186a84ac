/*
 * Looks up and builds data-binding objects for this app's layouts at run time. getDataBinder turns
 * the layoutId it receives into an internal id from 1 to 231 through INTERNAL_LAYOUT_ID_LOOKUP,
 * refuses a root view without a tag, and passes the id to one of five helpers chosen by (id - 1) /
 * 50. Each helper switches on the internal id, accepts only the exact tag string "layout/<layout
 * name>_0", and constructs the matching BindingImpl from the component and view; any other tag
 * throws IllegalArgumentException. getLayoutId walks the other way, from a tag string back to the
 * R.layout value, and convertBrIdToString turns an id into a name string. All three tables are
 * static, filled once by static initializers and only read afterwards.
 */
package hprt.com.evteren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.databinding.ActivityAboutUsBindingImpl;
import hprt.com.evteren.databinding.ActivityCloudSpacePurchaseRecordBindingImpl;
import hprt.com.evteren.databinding.ActivityCloudTemplateGroupEditBindingImpl;
import hprt.com.evteren.databinding.ActivityConnectDeviceBindingImpl;
import hprt.com.evteren.databinding.ActivityFastLoginBindingImpl;
import hprt.com.evteren.databinding.ActivityGuide2BindingImpl;
import hprt.com.evteren.databinding.ActivityGuideBindingImpl;
import hprt.com.evteren.databinding.ActivityImagePrintBindingImpl;
import hprt.com.evteren.databinding.ActivityImagePrintShowBindingImpl;
import hprt.com.evteren.databinding.ActivityLabelEditBindingImpl;
import hprt.com.evteren.databinding.ActivityPrintSettingBindingImpl;
import hprt.com.evteren.databinding.ActivityProductAddDataBindingImpl;
import hprt.com.evteren.databinding.ActivityProductChangeDataBindingImpl;
import hprt.com.evteren.databinding.ActivityProductExcelImportBindingImpl;
import hprt.com.evteren.databinding.ActivityProductInfoBindingImpl;
import hprt.com.evteren.databinding.ActivityProductPrintBindingImpl;
import hprt.com.evteren.databinding.ActivityProductTemplateBindingImpl;
import hprt.com.evteren.databinding.ActivityProductsPreviewBindingImpl;
import hprt.com.evteren.databinding.ActivityVipExchangeBindingImpl;
import hprt.com.evteren.databinding.ActivityVipExpansionBindingImpl;
import hprt.com.evteren.databinding.ActivityWebviewBindingImpl;
import hprt.com.evteren.databinding.AdActivityBindingImpl;
import hprt.com.evteren.databinding.BaseDialogAppShareBindingImpl;
import hprt.com.evteren.databinding.BaseDialogCircelProgressLoadingBindingImpl;
import hprt.com.evteren.databinding.BaseDialogConfirmBindingImpl;
import hprt.com.evteren.databinding.BaseDialogConnectBottomViewBindingImpl;
import hprt.com.evteren.databinding.BaseDialogCustomListBindingImpl;
import hprt.com.evteren.databinding.BaseDialogDownloadAppBindingImpl;
import hprt.com.evteren.databinding.BaseDialogEditBindingImpl;
import hprt.com.evteren.databinding.BaseDialogElementItemBindingImpl;
import hprt.com.evteren.databinding.BaseDialogElementTipItemBindingImpl;
import hprt.com.evteren.databinding.BaseDialogHomeAddViewBindingImpl;
import hprt.com.evteren.databinding.BaseDialogItemAppShareBindingImpl;
import hprt.com.evteren.databinding.BaseDialogItemKAlertViewBindingImpl;
import hprt.com.evteren.databinding.BaseDialogKAlertViewBindingImpl;
import hprt.com.evteren.databinding.BaseDialogNotifyBindingImpl;
import hprt.com.evteren.databinding.BaseDialogPickerBindingImpl;
import hprt.com.evteren.databinding.BaseDialogShareBindingImpl;
import hprt.com.evteren.databinding.BaseDialogTagAttributeBindingImpl;
import hprt.com.evteren.databinding.BaseDialogUniappTipBindingImpl;
import hprt.com.evteren.databinding.BaseDialogUpdateItemBindingImpl;
import hprt.com.evteren.databinding.BaseDialogUploadTipBindingImpl;
import hprt.com.evteren.databinding.BaseImageTypeTipDialogBindingImpl;
import hprt.com.evteren.databinding.BaseMirrorsDialogBindingImpl;
import hprt.com.evteren.databinding.BasePopupPrinterParameterFullScreenBindingImpl;
import hprt.com.evteren.databinding.CustomPartShadowPopupBindingImpl;
import hprt.com.evteren.databinding.DialogAiScanBindingImpl;
import hprt.com.evteren.databinding.DialogBluetoothListBindingImpl;
import hprt.com.evteren.databinding.DialogDeviceDetailsBindingImpl;
import hprt.com.evteren.databinding.DialogDistributionNetworkProgressBindingImpl;
import hprt.com.evteren.databinding.DialogElementsBindingImpl;
import hprt.com.evteren.databinding.DialogFastPrintListBindingImpl;
import hprt.com.evteren.databinding.DialogFontListBindingImpl;
import hprt.com.evteren.databinding.DialogItemHomeAddBindingImpl;
import hprt.com.evteren.databinding.DialogPdfPreviewBindingImpl;
import hprt.com.evteren.databinding.DialogPopupImageCropBindingImpl;
import hprt.com.evteren.databinding.DialogPrintBottomTipBindingImpl;
import hprt.com.evteren.databinding.DialogPrintTipBindingImpl;
import hprt.com.evteren.databinding.DialogPrinterDistributionNetworkBindingImpl;
import hprt.com.evteren.databinding.DialogSetWifiBindingImpl;
import hprt.com.evteren.databinding.DialogVideoGuideBindingImpl;
import hprt.com.evteren.databinding.EditActivityCloudImageBindingImpl;
import hprt.com.evteren.databinding.EditActivityDoubleColorPrintTipBindingImpl;
import hprt.com.evteren.databinding.EditActivityExcelAndroidRBindingImpl;
import hprt.com.evteren.databinding.EditActivityLabelEditBindingImpl;
import hprt.com.evteren.databinding.EditActivityTakePictureBindingImpl;
import hprt.com.evteren.databinding.EditActivityTakePictureOcrResultBindingImpl;
import hprt.com.evteren.databinding.EditActivityVoiceOcrResultBindingImpl;
import hprt.com.evteren.databinding.EditDialogExcelDataBindingImpl;
import hprt.com.evteren.databinding.EditDialogExitBindingImpl;
import hprt.com.evteren.databinding.EditDialogTextSizeMappingBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeBarCodeBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeDateTimeBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeImageBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeLineBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeMirrorsBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeQrCodeBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeShapeBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeTableBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeTextBindingImpl;
import hprt.com.evteren.databinding.EditFragmentMenuAlignBindingImpl;
import hprt.com.evteren.databinding.EditFragmentMenuAttributeBindingImpl;
import hprt.com.evteren.databinding.EditFragmentMenuInsertBindingImpl;
import hprt.com.evteren.databinding.EditFragmentMenuInsertItemBindingImpl;
import hprt.com.evteren.databinding.EditItemFontPreviewBindingImpl;
import hprt.com.evteren.databinding.EditItemImageBindingImpl;
import hprt.com.evteren.databinding.EditItemTwoColorBindingImpl;
import hprt.com.evteren.databinding.EditLabelSettingsActivityBindingImpl;
import hprt.com.evteren.databinding.EditOperationItemBindingImpl;
import hprt.com.evteren.databinding.EditOperationPopupBindingImpl;
import hprt.com.evteren.databinding.ErrorActivityBindingImpl;
import hprt.com.evteren.databinding.ErrorDialogBindingImpl;
import hprt.com.evteren.databinding.FragmentBluetoothBindingImpl;
import hprt.com.evteren.databinding.FragmentCloudBindingImpl;
import hprt.com.evteren.databinding.FragmentFontListBindingImpl;
import hprt.com.evteren.databinding.FragmentTemplateCloudNewBindingImpl;
import hprt.com.evteren.databinding.FragmentWifiBindingImpl;
import hprt.com.evteren.databinding.EvterenActivityFastPrintBindingImpl;
import hprt.com.evteren.databinding.EvterenActivityHomeBindingImpl;
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBindingImpl;
import hprt.com.evteren.databinding.EvterenItemFastPrintBindingImpl;
import hprt.com.evteren.databinding.EvterenItemFastPrintPreviewBindingImpl;
import hprt.com.evteren.databinding.EvterenItemFooterBindingImpl;
import hprt.com.evteren.databinding.EvterenItemHomeHistoryBindingImpl;
import hprt.com.evteren.databinding.IntentReceiverActivityBindingImpl;
import hprt.com.evteren.databinding.ItemAppBindingImpl;
import hprt.com.evteren.databinding.ItemAppGroupBindingImpl;
import hprt.com.evteren.databinding.ItemBaseTextBindingImpl;
import hprt.com.evteren.databinding.ItemBluetoothListBindingImpl;
import hprt.com.evteren.databinding.ItemCloudSpacePurchaseRecordBindingImpl;
import hprt.com.evteren.databinding.ItemCloudTemplateGroupEditBindingImpl;
import hprt.com.evteren.databinding.ItemDeviceListBindingImpl;
import hprt.com.evteren.databinding.ItemDistributionNetworkStepBindingImpl;
import hprt.com.evteren.databinding.ItemEditLayerBindingImpl;
import hprt.com.evteren.databinding.ItemFontBindingImpl;
import hprt.com.evteren.databinding.ItemHomeBindingImpl;
import hprt.com.evteren.databinding.ItemIconAndTextBindingImpl;
import hprt.com.evteren.databinding.ItemImageBindingImpl;
import hprt.com.evteren.databinding.ItemPdfLabelBindingImpl;
import hprt.com.evteren.databinding.ItemPdfLabelCustomBindingImpl;
import hprt.com.evteren.databinding.ItemPdfPageBindingImpl;
import hprt.com.evteren.databinding.ItemPrinterParameterBindingImpl;
import hprt.com.evteren.databinding.ItemTemplateOperationBindingImpl;
import hprt.com.evteren.databinding.ItemTitleAndListBindingImpl;
import hprt.com.evteren.databinding.LoginInvalidateActivityBindingImpl;
import hprt.com.evteren.databinding.MineItemBaseBindingImpl;
import hprt.com.evteren.databinding.PopupChangeLabelSizeBindingImpl;
import hprt.com.evteren.databinding.PopupPrinterDistributionNetworkBindingImpl;
import hprt.com.evteren.databinding.PrintActivityConnectBindingImpl;
import hprt.com.evteren.databinding.PrintActivityPdfPreviewBindingImpl;
import hprt.com.evteren.databinding.PrintActivityPdfPrintBindingImpl;
import hprt.com.evteren.databinding.PrintActivityPrintBindingImpl;
import hprt.com.evteren.databinding.PrintDialogIpInputBindingImpl;
import hprt.com.evteren.databinding.PrintDialogPreviewCustomBindingImpl;
import hprt.com.evteren.databinding.PrintDialogPreviewItemBindingImpl;
import hprt.com.evteren.databinding.PrintFragmentPdfPreviewBindingImpl;
import hprt.com.evteren.databinding.PrintFragmentPdfPrintBindingImpl;
import hprt.com.evteren.databinding.PrintItemBluetoothDeviceBindingImpl;
import hprt.com.evteren.databinding.PrintItemConnectedDeviceBindingImpl;
import hprt.com.evteren.databinding.PrintRangeSelectBindingImpl;
import hprt.com.evteren.databinding.PrintRangeSelectItem2BindingImpl;
import hprt.com.evteren.databinding.PrintRangeSelectItemBindingImpl;
import hprt.com.evteren.databinding.ProductItemChangeDataBindingImpl;
import hprt.com.evteren.databinding.RecommendTemplateActivityBindingImpl;
import hprt.com.evteren.databinding.RecommendTemplateItemBindingImpl;
import hprt.com.evteren.databinding.ScanActivityContentBindingImpl;
import hprt.com.evteren.databinding.ScanCodeActivityBindingImpl;
import hprt.com.evteren.databinding.ScanCodeActivityResultBindingImpl;
import hprt.com.evteren.databinding.SplashActivityBindingImpl;
import hprt.com.evteren.databinding.TabAppFragmentBindingImpl;
import hprt.com.evteren.databinding.TemplateAcitivtyLogoBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityDataListBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityDatabaseAddDataBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityDatabaseChangeBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityDatabaseChangeDataBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityDatabaseSearchPrintBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityHistoryTemplateBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityPdfHistoryBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityTemplateConsumerBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityTemplateOpenBindingImpl;
import hprt.com.evteren.databinding.TemplateActivityVariableTemplatePublicBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogItemOpenFilterLabelBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogItemOpenFilterModelBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogOpenFliterBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogOpenFliterModelBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogShareBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogTemplateDetailEditBindingImpl;
import hprt.com.evteren.databinding.TemplateFragmentHistoryBindingImpl;
import hprt.com.evteren.databinding.TemplateFragmentTemplateCloudBindingImpl;
import hprt.com.evteren.databinding.TemplateFragmentTemplateLocalBindingImpl;
import hprt.com.evteren.databinding.TemplateItemChangeDataBindingImpl;
import hprt.com.evteren.databinding.TemplateItemDatabaseDetailBindingImpl;
import hprt.com.evteren.databinding.TemplateItemGroup1BindingImpl;
import hprt.com.evteren.databinding.TemplateItemGroup2BindingImpl;
import hprt.com.evteren.databinding.TemplateItemGroup3BindingImpl;
import hprt.com.evteren.databinding.TemplateItemGroupBindingImpl;
import hprt.com.evteren.databinding.TemplateItemHistoryBindingImpl;
import hprt.com.evteren.databinding.TemplateItemHistoryOldBindingImpl;
import hprt.com.evteren.databinding.TemplateItemLogoContentBindingImpl;
import hprt.com.evteren.databinding.TemplateItemLogoTypeChildBindingImpl;
import hprt.com.evteren.databinding.TemplateItemLogoTypeRootBindingImpl;
import hprt.com.evteren.databinding.TemplateItemPdfHistoryBindingImpl;
import hprt.com.evteren.databinding.TemplateItemStorageBindingImpl;
import hprt.com.evteren.databinding.TemplateItemTemplateLocalBindingImpl;
import hprt.com.evteren.databinding.TemplateItemTemplateNetBindingImpl;
import hprt.com.evteren.databinding.TemplateItemTemplateNetPersonBindingImpl;
import hprt.com.evteren.databinding.TypeSelectItemBindingImpl;
import hprt.com.evteren.databinding.TypeSelectPopUpBindingImpl;
import hprt.com.evteren.databinding.UserAccountBindContactActivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountChangeBindContactActivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountForgetActivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountLoginActivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountManageActivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountManageItemThirdLoginBindBindingImpl;
import hprt.com.evteren.databinding.UserAccountRegisterActivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountVipAcitivityBindingImpl;
import hprt.com.evteren.databinding.UserAccountVipExpansionItemBindingImpl;
import hprt.com.evteren.databinding.UserAccountVipRightItemBindingImpl;
import hprt.com.evteren.databinding.UserAccountVipServiceItemBindingImpl;
import hprt.com.evteren.databinding.UserActivityAccountLogoutBindingImpl;
import hprt.com.evteren.databinding.UserActivityCloudFileUploadBindingImpl;
import hprt.com.evteren.databinding.UserActivityInputPopupBindingImpl;
import hprt.com.evteren.databinding.UserCloudActivityBindingImpl;
import hprt.com.evteren.databinding.UserCloudManagerActivityBindingImpl;
import hprt.com.evteren.databinding.UserDialogFileOperationBindingImpl;
import hprt.com.evteren.databinding.UserDialogProtocolBindingImpl;
import hprt.com.evteren.databinding.UserDialogVerificationCodeBindingImpl;
import hprt.com.evteren.databinding.UserFeedbackActivityBindingImpl;
import hprt.com.evteren.databinding.UserInputPopupBindingImpl;
import hprt.com.evteren.databinding.UserItemCloudBindingImpl;
import hprt.com.evteren.databinding.UserItemCloudManagerBindingImpl;
import hprt.com.evteren.databinding.UserItemFolderBindingImpl;
import hprt.com.evteren.databinding.UserItemProductBindingImpl;
import hprt.com.evteren.databinding.UserItemProductPrintBindingImpl;
import hprt.com.evteren.databinding.UserItemProductTemplateBindingImpl;
import hprt.com.evteren.databinding.UserMineFragmentBindingImpl;
import hprt.com.evteren.databinding.UserSettingsActivityBindingImpl;
import hprt.com.evteren.databinding.UserSwitchLanguageActivityBindingImpl;
import hprt.com.evteren.databinding.WebActivityBindingImpl;
import hprt.com.evteren.databinding.WglDeviceListPopupBindingImpl;
import hprt.com.evteren.databinding.XpopupCustomTemplateOprationBindingImpl;
import hprt.com.evteren.databinding.ActivityPrinterConnectDeviceBindingImpl;
import hprt.com.evteren.databinding.ActivityPrinterDistributionNetworkBindingImpl;
import hprt.com.evteren.databinding.BaseFragmentCloudPrintConnectBindingImpl;
import hprt.com.evteren.databinding.EditActivityExcelBindingImpl;
import hprt.com.evteren.databinding.EditFragmentAttributeLabelBindingImpl;
import hprt.com.evteren.databinding.FragmentConnectBindingImpl;
import hprt.com.evteren.databinding.FragmentPrinterAddBindingImpl;
import hprt.com.evteren.databinding.TemplateDialogTemplateManagerBindingImpl;
import hprt.com.evteren.databinding.UserAccountBindThirdActivityBindingImpl;
import hprt.com.evteren.databinding.UserDialogUploadTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base, so the public methods below are overrides the data
 * binding library calls. No instance keeps state of its own: every lookup reads the static tables,
 * so any number of instances behave the same. The internal ids are dense, 1 through 231 with no
 * gap, and that density lets getDataBinder compute a helper block by division instead of
 * searching. Inserting or renumbering a constant therefore means updating every later constant,
 * its INTERNAL_LAYOUT_ID_LOOKUP entry, and the helper switch that owns its block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as "not a layout of this table", so a real layout numbered 0 could not
   * be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCLOUDSPACEPURCHASERECORD = 2;

  private static final int LAYOUT_ACTIVITYCLOUDTEMPLATEGROUPEDIT = 3;

  private static final int LAYOUT_ACTIVITYCONNECTDEVICE = 4;

  private static final int LAYOUT_ACTIVITYFASTLOGIN = 5;

  /**
   * Id 6 and id 7 below are separate layouts; the second keeps its 2 inside the layout name, so
   * its tag becomes "layout/activity_guide_2_0" and the two tags never collide.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 6;

  /**
   * Routes through block (7 - 1) / 50 = 0, the same helper as every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYGUIDE2 = 7;

  private static final int LAYOUT_ACTIVITYIMAGEPRINT = 8;

  private static final int LAYOUT_ACTIVITYIMAGEPRINTSHOW = 9;

  private static final int LAYOUT_ACTIVITYLABELEDIT = 10;

  private static final int LAYOUT_ACTIVITYPRINTSETTING = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTADDDATA = 12;

  private static final int LAYOUT_ACTIVITYPRODUCTCHANGEDATA = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTEXCELIMPORT = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTPRINT = 16;

  private static final int LAYOUT_ACTIVITYPRODUCTTEMPLATE = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTSPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYVIPEXCHANGE = 19;

  private static final int LAYOUT_ACTIVITYVIPEXPANSION = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  /**
   * The only layout here whose name starts with ad_; its tag and binding class follow that name
   * exactly.
   */
  private static final int LAYOUT_ADACTIVITY = 22;

  private static final int LAYOUT_BASEDIALOGAPPSHARE = 23;

  /**
   * The layout name spells circel, and the tag literal, the error message and the class name
   * repeat that spelling, so all three match each other.
   */
  private static final int LAYOUT_BASEDIALOGCIRCELPROGRESSLOADING = 24;

  private static final int LAYOUT_BASEDIALOGCONFIRM = 25;

  private static final int LAYOUT_BASEDIALOGCONNECTBOTTOMVIEW = 26;

  private static final int LAYOUT_BASEDIALOGCUSTOMLIST = 27;

  private static final int LAYOUT_BASEDIALOGDOWNLOADAPP = 28;

  private static final int LAYOUT_BASEDIALOGEDIT = 29;

  private static final int LAYOUT_BASEDIALOGELEMENTITEM = 30;

  private static final int LAYOUT_BASEDIALOGELEMENTTIPITEM = 31;

  private static final int LAYOUT_BASEDIALOGHOMEADDVIEW = 32;

  private static final int LAYOUT_BASEDIALOGITEMAPPSHARE = 33;

  /**
   * Ids 34 and 35 differ only by the item_ segment of their layout names, and each helper case
   * compares the whole tag, so neither accepts the other's root.
   */
  private static final int LAYOUT_BASEDIALOGITEMKALERTVIEW = 34;

  private static final int LAYOUT_BASEDIALOGKALERTVIEW = 35;

  private static final int LAYOUT_BASEDIALOGNOTIFY = 36;

  private static final int LAYOUT_BASEDIALOGPICKER = 37;

  private static final int LAYOUT_BASEDIALOGSHARE = 38;

  private static final int LAYOUT_BASEDIALOGTAGATTRIBUTE = 39;

  private static final int LAYOUT_BASEDIALOGUNIAPPTIP = 40;

  private static final int LAYOUT_BASEDIALOGUPDATEITEM = 41;

  private static final int LAYOUT_BASEDIALOGUPLOADTIP = 42;

  private static final int LAYOUT_BASEIMAGETYPETIPDIALOG = 43;

  private static final int LAYOUT_BASEMIRRORSDIALOG = 44;

  private static final int LAYOUT_BASEPOPUPPRINTERPARAMETERFULLSCREEN = 45;

  private static final int LAYOUT_CUSTOMPARTSHADOWPOPUP = 46;

  private static final int LAYOUT_DIALOGAISCAN = 47;

  private static final int LAYOUT_DIALOGBLUETOOTHLIST = 48;

  private static final int LAYOUT_DIALOGDEVICEDETAILS = 49;

  /**
   * Last id of block 0: (50 - 1) / 50 = 0, so it is served by internalGetViewDataBinding0, while
   * 51 below already gives 1.
   */
  private static final int LAYOUT_DIALOGDISTRIBUTIONNETWORKPROGRESS = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGELEMENTS = 51;

  private static final int LAYOUT_DIALOGFASTPRINTLIST = 52;

  private static final int LAYOUT_DIALOGFONTLIST = 53;

  private static final int LAYOUT_DIALOGITEMHOMEADD = 54;

  private static final int LAYOUT_DIALOGPDFPREVIEW = 55;

  /**
   * The layout behind this id has a doubled underscore, dialog_popup__image_crop; the tag literal
   * keeps both underscores, so a tag with a single underscore is rejected.
   */
  private static final int LAYOUT_DIALOGPOPUPIMAGECROP = 56;

  private static final int LAYOUT_DIALOGPRINTBOTTOMTIP = 57;

  private static final int LAYOUT_DIALOGPRINTTIP = 58;

  private static final int LAYOUT_DIALOGPRINTERDISTRIBUTIONNETWORK = 59;

  private static final int LAYOUT_DIALOGSETWIFI = 60;

  private static final int LAYOUT_DIALOGVIDEOGUIDE = 61;

  private static final int LAYOUT_EDITACTIVITYCLOUDIMAGE = 62;

  private static final int LAYOUT_EDITACTIVITYDOUBLECOLORPRINTTIP = 63;

  /**
   * Paired by name with id 225, edit_activity_excel; the two are separate layouts with separate
   * tags, and they sit in different blocks, 1 and 4.
   */
  private static final int LAYOUT_EDITACTIVITYEXCELANDROIDR = 64;

  private static final int LAYOUT_EDITACTIVITYLABELEDIT = 65;

  private static final int LAYOUT_EDITACTIVITYTAKEPICTURE = 66;

  private static final int LAYOUT_EDITACTIVITYTAKEPICTUREOCRRESULT = 67;

  private static final int LAYOUT_EDITACTIVITYVOICEOCRRESULT = 68;

  private static final int LAYOUT_EDITDIALOGEXCELDATA = 69;

  private static final int LAYOUT_EDITDIALOGEXIT = 70;

  private static final int LAYOUT_EDITDIALOGTEXTSIZEMAPPING = 71;

  /**
   * Ids 72 to 80 form one run of attribute layouts; the label variant, id 226, was numbered after
   * the rest and is checked in block 4 instead.
   */
  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEBARCODE = 72;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEDATETIME = 73;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEIMAGE = 74;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTELINE = 75;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEMIRRORS = 76;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTEQRCODE = 77;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTESHAPE = 78;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTETABLE = 79;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTETEXT = 80;

  private static final int LAYOUT_EDITFRAGMENTMENUALIGN = 81;

  private static final int LAYOUT_EDITFRAGMENTMENUATTRIBUTE = 82;

  private static final int LAYOUT_EDITFRAGMENTMENUINSERT = 83;

  private static final int LAYOUT_EDITFRAGMENTMENUINSERTITEM = 84;

  private static final int LAYOUT_EDITITEMFONTPREVIEW = 85;

  private static final int LAYOUT_EDITITEMIMAGE = 86;

  private static final int LAYOUT_EDITITEMTWOCOLOR = 87;

  private static final int LAYOUT_EDITLABELSETTINGSACTIVITY = 88;

  private static final int LAYOUT_EDITOPERATIONITEM = 89;

  private static final int LAYOUT_EDITOPERATIONPOPUP = 90;

  private static final int LAYOUT_ERRORACTIVITY = 91;

  private static final int LAYOUT_ERRORDIALOG = 92;

  private static final int LAYOUT_FRAGMENTBLUETOOTH = 93;

  private static final int LAYOUT_FRAGMENTCLOUD = 94;

  private static final int LAYOUT_FRAGMENTFONTLIST = 95;

  private static final int LAYOUT_FRAGMENTTEMPLATECLOUDNEW = 96;

  private static final int LAYOUT_FRAGMENTWIFI = 97;

  /**
   * Ids 98 to 104 use the HMARK prefix in their constant names while the layouts they stand for
   * carry another prefix; only the integer value routes a call, and only the layout's tag string
   * is compared.
   */
  private static final int LAYOUT_HMARKACTIVITYFASTPRINT = 98;

  private static final int LAYOUT_HMARKACTIVITYHOME = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HMARKFRAGMENTHOMENEW = 100;

  /**
   * First id of block 2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_HMARKITEMFASTPRINT = 101;

  private static final int LAYOUT_HMARKITEMFASTPRINTPREVIEW = 102;

  private static final int LAYOUT_HMARKITEMFOOTER = 103;

  /**
   * Last of the seven HMARK-named ids, 98 to 104; it falls in block 2 while 98 to 100 fall in
   * block 1.
   */
  private static final int LAYOUT_HMARKITEMHOMEHISTORY = 104;

  private static final int LAYOUT_INTENTRECEIVERACTIVITY = 105;

  private static final int LAYOUT_ITEMAPP = 106;

  private static final int LAYOUT_ITEMAPPGROUP = 107;

  private static final int LAYOUT_ITEMBASETEXT = 108;

  private static final int LAYOUT_ITEMBLUETOOTHLIST = 109;

  private static final int LAYOUT_ITEMCLOUDSPACEPURCHASERECORD = 110;

  private static final int LAYOUT_ITEMCLOUDTEMPLATEGROUPEDIT = 111;

  private static final int LAYOUT_ITEMDEVICELIST = 112;

  private static final int LAYOUT_ITEMDISTRIBUTIONNETWORKSTEP = 113;

  private static final int LAYOUT_ITEMEDITLAYER = 114;

  private static final int LAYOUT_ITEMFONT = 115;

  private static final int LAYOUT_ITEMHOME = 116;

  private static final int LAYOUT_ITEMICONANDTEXT = 117;

  private static final int LAYOUT_ITEMIMAGE = 118;

  private static final int LAYOUT_ITEMPDFLABEL = 119;

  private static final int LAYOUT_ITEMPDFLABELCUSTOM = 120;

  private static final int LAYOUT_ITEMPDFPAGE = 121;

  private static final int LAYOUT_ITEMPRINTERPARAMETER = 122;

  private static final int LAYOUT_ITEMTEMPLATEOPERATION = 123;

  private static final int LAYOUT_ITEMTITLEANDLIST = 124;

  private static final int LAYOUT_LOGININVALIDATEACTIVITY = 125;

  private static final int LAYOUT_MINEITEMBASE = 126;

  private static final int LAYOUT_POPUPCHANGELABELSIZE = 127;

  private static final int LAYOUT_POPUPPRINTERDISTRIBUTIONNETWORK = 128;

  private static final int LAYOUT_PRINTACTIVITYCONNECT = 129;

  private static final int LAYOUT_PRINTACTIVITYPDFPREVIEW = 130;

  private static final int LAYOUT_PRINTACTIVITYPDFPRINT = 131;

  private static final int LAYOUT_PRINTACTIVITYPRINT = 132;

  private static final int LAYOUT_PRINTDIALOGIPINPUT = 133;

  private static final int LAYOUT_PRINTDIALOGPREVIEWCUSTOM = 134;

  private static final int LAYOUT_PRINTDIALOGPREVIEWITEM = 135;

  private static final int LAYOUT_PRINTFRAGMENTPDFPREVIEW = 136;

  private static final int LAYOUT_PRINTFRAGMENTPDFPRINT = 137;

  private static final int LAYOUT_PRINTITEMBLUETOOTHDEVICE = 138;

  private static final int LAYOUT_PRINTITEMCONNECTEDDEVICE = 139;

  private static final int LAYOUT_PRINTRANGESELECT = 140;

  private static final int LAYOUT_PRINTRANGESELECTITEM = 141;

  /**
   * The 2 is part of the layout name, so the tag reads "layout/print_range_select_item_2_0" and
   * cannot be confused with id 141's tag.
   */
  private static final int LAYOUT_PRINTRANGESELECTITEM2 = 142;

  private static final int LAYOUT_PRODUCTITEMCHANGEDATA = 143;

  private static final int LAYOUT_RECOMMENDTEMPLATEACTIVITY = 144;

  private static final int LAYOUT_RECOMMENDTEMPLATEITEM = 145;

  private static final int LAYOUT_SCANACTIVITYCONTENT = 146;

  private static final int LAYOUT_SCANCODEACTIVITY = 147;

  private static final int LAYOUT_SCANCODEACTIVITYRESULT = 148;

  private static final int LAYOUT_SPLASHACTIVITY = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TABAPPFRAGMENT = 150;

  /**
   * First id of block 3: (151 - 1) / 50 = 3; the acitivty spelling is the same in the constant,
   * the layout name, the tag and the class.
   */
  private static final int LAYOUT_TEMPLATEACITIVTYLOGO = 151;

  private static final int LAYOUT_TEMPLATEACTIVITYDATALIST = 152;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASEADDDATA = 153;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASECHANGE = 154;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASECHANGEDATA = 155;

  private static final int LAYOUT_TEMPLATEACTIVITYDATABASESEARCHPRINT = 156;

  private static final int LAYOUT_TEMPLATEACTIVITYHISTORYTEMPLATE = 157;

  private static final int LAYOUT_TEMPLATEACTIVITYPDFHISTORY = 158;

  private static final int LAYOUT_TEMPLATEACTIVITYTEMPLATECONSUMER = 159;

  private static final int LAYOUT_TEMPLATEACTIVITYTEMPLATEOPEN = 160;

  private static final int LAYOUT_TEMPLATEACTIVITYVARIABLETEMPLATEPUBLIC = 161;

  private static final int LAYOUT_TEMPLATEDIALOGITEMOPENFILTERLABEL = 162;

  private static final int LAYOUT_TEMPLATEDIALOGITEMOPENFILTERMODEL = 163;

  /**
   * Ids 162 and 163 spell filter while 164 and 165 spell fliter; each tag literal follows its own
   * layout name, so the spellings must not be evened out in only one place.
   */
  private static final int LAYOUT_TEMPLATEDIALOGOPENFLITER = 164;

  private static final int LAYOUT_TEMPLATEDIALOGOPENFLITERMODEL = 165;

  private static final int LAYOUT_TEMPLATEDIALOGSHARE = 166;

  private static final int LAYOUT_TEMPLATEDIALOGTEMPLATEDETAILEDIT = 167;

  private static final int LAYOUT_TEMPLATEFRAGMENTHISTORY = 168;

  private static final int LAYOUT_TEMPLATEFRAGMENTTEMPLATECLOUD = 169;

  private static final int LAYOUT_TEMPLATEFRAGMENTTEMPLATELOCAL = 170;

  private static final int LAYOUT_TEMPLATEITEMCHANGEDATA = 171;

  private static final int LAYOUT_TEMPLATEITEMDATABASEDETAIL = 172;

  /**
   * The unnumbered group layout; ids 174 to 176 add _1, _2 and _3 to its name, so their tags
   * differ before the shared _0 suffix.
   */
  private static final int LAYOUT_TEMPLATEITEMGROUP = 173;

  private static final int LAYOUT_TEMPLATEITEMGROUP1 = 174;

  private static final int LAYOUT_TEMPLATEITEMGROUP2 = 175;

  private static final int LAYOUT_TEMPLATEITEMGROUP3 = 176;

  private static final int LAYOUT_TEMPLATEITEMHISTORY = 177;

  private static final int LAYOUT_TEMPLATEITEMHISTORYOLD = 178;

  private static final int LAYOUT_TEMPLATEITEMLOGOCONTENT = 179;

  private static final int LAYOUT_TEMPLATEITEMLOGOTYPECHILD = 180;

  private static final int LAYOUT_TEMPLATEITEMLOGOTYPEROOT = 181;

  private static final int LAYOUT_TEMPLATEITEMPDFHISTORY = 182;

  private static final int LAYOUT_TEMPLATEITEMSTORAGE = 183;

  private static final int LAYOUT_TEMPLATEITEMTEMPLATELOCAL = 184;

  private static final int LAYOUT_TEMPLATEITEMTEMPLATENET = 185;

  private static final int LAYOUT_TEMPLATEITEMTEMPLATENETPERSON = 186;

  private static final int LAYOUT_TYPESELECTITEM = 187;

  private static final int LAYOUT_TYPESELECTPOPUP = 188;

  private static final int LAYOUT_USERACCOUNTBINDCONTACTACTIVITY = 189;

  private static final int LAYOUT_USERACCOUNTCHANGEBINDCONTACTACTIVITY = 190;

  private static final int LAYOUT_USERACCOUNTFORGETACTIVITY = 191;

  private static final int LAYOUT_USERACCOUNTLOGINACTIVITY = 192;

  private static final int LAYOUT_USERACCOUNTMANAGEACTIVITY = 193;

  private static final int LAYOUT_USERACCOUNTMANAGEITEMTHIRDLOGINBIND = 194;

  private static final int LAYOUT_USERACCOUNTREGISTERACTIVITY = 195;

  /**
   * The layout name spells acitivity, and the tag literal and binding class use the same spelling.
   */
  private static final int LAYOUT_USERACCOUNTVIPACITIVITY = 196;

  private static final int LAYOUT_USERACCOUNTVIPEXPANSIONITEM = 197;

  private static final int LAYOUT_USERACCOUNTVIPRIGHTITEM = 198;

  private static final int LAYOUT_USERACCOUNTVIPSERVICEITEM = 199;

  /**
   * Last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_USERACTIVITYACCOUNTLOGOUT = 200;

  /**
   * First id of block 4: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_USERACTIVITYCLOUDFILEUPLOAD = 201;

  private static final int LAYOUT_USERACTIVITYINPUTPOPUP = 202;

  private static final int LAYOUT_USERCLOUDACTIVITY = 203;

  private static final int LAYOUT_USERCLOUDMANAGERACTIVITY = 204;

  private static final int LAYOUT_USERDIALOGFILEOPERATION = 205;

  private static final int LAYOUT_USERDIALOGPROTOCOL = 206;

  private static final int LAYOUT_USERDIALOGVERIFICATIONCODE = 207;

  private static final int LAYOUT_USERFEEDBACKACTIVITY = 208;

  private static final int LAYOUT_USERINPUTPOPUP = 209;

  private static final int LAYOUT_USERITEMCLOUD = 210;

  private static final int LAYOUT_USERITEMCLOUDMANAGER = 211;

  private static final int LAYOUT_USERITEMFOLDER = 212;

  private static final int LAYOUT_USERITEMPRODUCT = 213;

  private static final int LAYOUT_USERITEMPRODUCTPRINT = 214;

  private static final int LAYOUT_USERITEMPRODUCTTEMPLATE = 215;

  private static final int LAYOUT_USERMINEFRAGMENT = 216;

  private static final int LAYOUT_USERSETTINGSACTIVITY = 217;

  private static final int LAYOUT_USERSWITCHLANGUAGEACTIVITY = 218;

  private static final int LAYOUT_WEBACTIVITY = 219;

  private static final int LAYOUT_WGLDEVICELISTPOPUP = 220;

  private static final int LAYOUT_XPOPUPCUSTOMTEMPLATEOPRATION = 221;

  /**
   * Ids 222 to 231 carry on the numbering after 221 although their names do not follow the
   * alphabetical order of the list above; routing depends only on the ids being unique and
   * contiguous, not on name order.
   */
  private static final int LAYOUT_ACTIVITYPRINTERCONNECTDEVICE = 222;

  private static final int LAYOUT_ACTIVITYPRINTERDISTRIBUTIONNETWORK = 223;

  private static final int LAYOUT_BASEFRAGMENTCLOUDPRINTCONNECT = 224;

  private static final int LAYOUT_EDITACTIVITYEXCEL = 225;

  private static final int LAYOUT_EDITFRAGMENTATTRIBUTELABEL = 226;

  private static final int LAYOUT_FRAGMENTCONNECT = 227;

  private static final int LAYOUT_FRAGMENTPRINTERADD = 228;

  private static final int LAYOUT_TEMPLATEDIALOGTEMPLATEMANAGER = 229;

  private static final int LAYOUT_USERACCOUNTBINDTHIRDACTIVITY = 230;

  /**
   * Highest id: (231 - 1) / 50 = 4, so block 4 holds only 31 ids, 201 to 231; both lookup tables
   * are sized to this count of 231.
   */
  private static final int LAYOUT_USERDIALOGUPLOADTIP = 231;

  /**
   * The capacity of 231 matches the number of internal ids, so filling the array in the static
   * block never has to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // Each put keys an R.layout value to its internal id, in the same order as the constants, 1 to
    // 231. A layout left out here makes getDataBinder return null for it even though its helper
    // case exists, and SparseIntArray.put replaces an earlier value, so two entries sharing a key
    // would keep only the later one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_space_purchase_record, LAYOUT_ACTIVITYCLOUDSPACEPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_template_group_edit, LAYOUT_ACTIVITYCLOUDTEMPLATEGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_device, LAYOUT_ACTIVITYCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_login, LAYOUT_ACTIVITYFASTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    // Worked route: this entry maps activity_guide_2 to 7, and getDataBinder then computes (7 - 1)
    // / 50 = 0 and calls internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_2, LAYOUT_ACTIVITYGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_print, LAYOUT_ACTIVITYIMAGEPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_print_show, LAYOUT_ACTIVITYIMAGEPRINTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_edit, LAYOUT_ACTIVITYLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_setting, LAYOUT_ACTIVITYPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_add_data, LAYOUT_ACTIVITYPRODUCTADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_change_data, LAYOUT_ACTIVITYPRODUCTCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_excel_import, LAYOUT_ACTIVITYPRODUCTEXCELIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_print, LAYOUT_ACTIVITYPRODUCTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_template, LAYOUT_ACTIVITYPRODUCTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products_preview, LAYOUT_ACTIVITYPRODUCTSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_exchange, LAYOUT_ACTIVITYVIPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_expansion, LAYOUT_ACTIVITYVIPEXPANSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_activity, LAYOUT_ADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_share, LAYOUT_BASEDIALOGAPPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_circel_progress_loading, LAYOUT_BASEDIALOGCIRCELPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_confirm, LAYOUT_BASEDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_connect_bottom_view, LAYOUT_BASEDIALOGCONNECTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_custom_list, LAYOUT_BASEDIALOGCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_download_app, LAYOUT_BASEDIALOGDOWNLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_edit, LAYOUT_BASEDIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_element_item, LAYOUT_BASEDIALOGELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_element_tip_item, LAYOUT_BASEDIALOGELEMENTTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_home_add_view, LAYOUT_BASEDIALOGHOMEADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_item_app_share, LAYOUT_BASEDIALOGITEMAPPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_item_k_alert_view, LAYOUT_BASEDIALOGITEMKALERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_k_alert_view, LAYOUT_BASEDIALOGKALERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_notify, LAYOUT_BASEDIALOGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_picker, LAYOUT_BASEDIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_share, LAYOUT_BASEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_tag_attribute, LAYOUT_BASEDIALOGTAGATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_uniapp_tip, LAYOUT_BASEDIALOGUNIAPPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_update_item, LAYOUT_BASEDIALOGUPDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_upload_tip, LAYOUT_BASEDIALOGUPLOADTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_image_type_tip_dialog, LAYOUT_BASEIMAGETYPETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_mirrors_dialog, LAYOUT_BASEMIRRORSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_popup_printer_parameter_full_screen, LAYOUT_BASEPOPUPPRINTERPARAMETERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_part_shadow_popup, LAYOUT_CUSTOMPARTSHADOWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_scan, LAYOUT_DIALOGAISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bluetooth_list, LAYOUT_DIALOGBLUETOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_details, LAYOUT_DIALOGDEVICEDETAILS);
    // Maps to 50, the last value that (id - 1) / 50 sends to block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_distribution_network_progress, LAYOUT_DIALOGDISTRIBUTIONNETWORKPROGRESS);
    // Maps to 51, the first value whose block, (51 - 1) / 50 = 1, is served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_elements, LAYOUT_DIALOGELEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_print_list, LAYOUT_DIALOGFASTPRINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_list, LAYOUT_DIALOGFONTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_home_add, LAYOUT_DIALOGITEMHOMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_preview, LAYOUT_DIALOGPDFPREVIEW);
    // The key keeps the doubled underscore of dialog_popup__image_crop, matching the layout it
    // stands for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup__image_crop, LAYOUT_DIALOGPOPUPIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_bottom_tip, LAYOUT_DIALOGPRINTBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_tip, LAYOUT_DIALOGPRINTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_distribution_network, LAYOUT_DIALOGPRINTERDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wifi, LAYOUT_DIALOGSETWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_guide, LAYOUT_DIALOGVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_cloud_image, LAYOUT_EDITACTIVITYCLOUDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_double_color_print_tip, LAYOUT_EDITACTIVITYDOUBLECOLORPRINTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_excel_android_r, LAYOUT_EDITACTIVITYEXCELANDROIDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_label_edit, LAYOUT_EDITACTIVITYLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_take_picture, LAYOUT_EDITACTIVITYTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_take_picture_ocr_result, LAYOUT_EDITACTIVITYTAKEPICTUREOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_voice_ocr_result, LAYOUT_EDITACTIVITYVOICEOCRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_dialog_excel_data, LAYOUT_EDITDIALOGEXCELDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_dialog_exit, LAYOUT_EDITDIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_dialog_text_size_mapping, LAYOUT_EDITDIALOGTEXTSIZEMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_bar_code, LAYOUT_EDITFRAGMENTATTRIBUTEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_date_time, LAYOUT_EDITFRAGMENTATTRIBUTEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_image, LAYOUT_EDITFRAGMENTATTRIBUTEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_line, LAYOUT_EDITFRAGMENTATTRIBUTELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_mirrors, LAYOUT_EDITFRAGMENTATTRIBUTEMIRRORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_qr_code, LAYOUT_EDITFRAGMENTATTRIBUTEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_shape, LAYOUT_EDITFRAGMENTATTRIBUTESHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_table, LAYOUT_EDITFRAGMENTATTRIBUTETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_text, LAYOUT_EDITFRAGMENTATTRIBUTETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_align, LAYOUT_EDITFRAGMENTMENUALIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_attribute, LAYOUT_EDITFRAGMENTMENUATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_insert, LAYOUT_EDITFRAGMENTMENUINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_menu_insert_item, LAYOUT_EDITFRAGMENTMENUINSERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_item_font_preview, LAYOUT_EDITITEMFONTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_item_image, LAYOUT_EDITITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_item_two_color, LAYOUT_EDITITEMTWOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_label_settings_activity, LAYOUT_EDITLABELSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_operation_item, LAYOUT_EDITOPERATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_operation_popup, LAYOUT_EDITOPERATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_activity, LAYOUT_ERRORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth, LAYOUT_FRAGMENTBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_list, LAYOUT_FRAGMENTFONTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_cloud_new, LAYOUT_FRAGMENTTEMPLATECLOUDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    // The next seven entries map these layouts to the HMARK constants 98 to 104; the key is the
    // layout, the value is the internal id, and only the value decides which helper runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_activity_fast_print, LAYOUT_HMARKACTIVITYFASTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_activity_home, LAYOUT_HMARKACTIVITYHOME);
    // Maps to 100, the last id of block 1: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_fragment_home_new, LAYOUT_HMARKFRAGMENTHOMENEW);
    // Maps to 101, so getDataBinder computes (101 - 1) / 50 = 2 and this layout is handled by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_item_fast_print, LAYOUT_HMARKITEMFASTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_item_fast_print_preview, LAYOUT_HMARKITEMFASTPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_item_footer, LAYOUT_HMARKITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evteren_item_home_history, LAYOUT_HMARKITEMHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intent_receiver_activity, LAYOUT_INTENTRECEIVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_group, LAYOUT_ITEMAPPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_text, LAYOUT_ITEMBASETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_list, LAYOUT_ITEMBLUETOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_space_purchase_record, LAYOUT_ITEMCLOUDSPACEPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_template_group_edit, LAYOUT_ITEMCLOUDTEMPLATEGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_distribution_network_step, LAYOUT_ITEMDISTRIBUTIONNETWORKSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_layer, LAYOUT_ITEMEDITLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_and_text, LAYOUT_ITEMICONANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_label, LAYOUT_ITEMPDFLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_label_custom, LAYOUT_ITEMPDFLABELCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printer_parameter, LAYOUT_ITEMPRINTERPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_operation, LAYOUT_ITEMTEMPLATEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_and_list, LAYOUT_ITEMTITLEANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_invalidate_activity, LAYOUT_LOGININVALIDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_base, LAYOUT_MINEITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_change_label_size, LAYOUT_POPUPCHANGELABELSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_printer_distribution_network, LAYOUT_POPUPPRINTERDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_activity_connect, LAYOUT_PRINTACTIVITYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_activity_pdf_preview, LAYOUT_PRINTACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_activity_pdf_print, LAYOUT_PRINTACTIVITYPDFPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_activity_print, LAYOUT_PRINTACTIVITYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_dialog_ip_input, LAYOUT_PRINTDIALOGIPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_dialog_preview_custom, LAYOUT_PRINTDIALOGPREVIEWCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_dialog_preview_item, LAYOUT_PRINTDIALOGPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_fragment_pdf_preview, LAYOUT_PRINTFRAGMENTPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_fragment_pdf_print, LAYOUT_PRINTFRAGMENTPDFPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_item_bluetooth_device, LAYOUT_PRINTITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_item_connected_device, LAYOUT_PRINTITEMCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_range_select, LAYOUT_PRINTRANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_range_select_item, LAYOUT_PRINTRANGESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_range_select_item_2, LAYOUT_PRINTRANGESELECTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_change_data, LAYOUT_PRODUCTITEMCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_template_activity, LAYOUT_RECOMMENDTEMPLATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_template_item, LAYOUT_RECOMMENDTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity_content, LAYOUT_SCANACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_code_activity, LAYOUT_SCANCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_code_activity_result, LAYOUT_SCANCODEACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    // Maps to 150, the last id routed to internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_app_fragment, LAYOUT_TABAPPFRAGMENT);
    // Maps to 151, the first id of block 3; the acitivty spelling matches the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_acitivty_logo, LAYOUT_TEMPLATEACITIVTYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_data_list, LAYOUT_TEMPLATEACTIVITYDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_add_data, LAYOUT_TEMPLATEACTIVITYDATABASEADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_change, LAYOUT_TEMPLATEACTIVITYDATABASECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_change_data, LAYOUT_TEMPLATEACTIVITYDATABASECHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_database_search_print, LAYOUT_TEMPLATEACTIVITYDATABASESEARCHPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_history_template, LAYOUT_TEMPLATEACTIVITYHISTORYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_pdf_history, LAYOUT_TEMPLATEACTIVITYPDFHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_template_consumer, LAYOUT_TEMPLATEACTIVITYTEMPLATECONSUMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_template_open, LAYOUT_TEMPLATEACTIVITYTEMPLATEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity_variable_template_public, LAYOUT_TEMPLATEACTIVITYVARIABLETEMPLATEPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_item_open_filter_label, LAYOUT_TEMPLATEDIALOGITEMOPENFILTERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_item_open_filter_model, LAYOUT_TEMPLATEDIALOGITEMOPENFILTERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_open_fliter, LAYOUT_TEMPLATEDIALOGOPENFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_open_fliter_model, LAYOUT_TEMPLATEDIALOGOPENFLITERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_share, LAYOUT_TEMPLATEDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_template_detail_edit, LAYOUT_TEMPLATEDIALOGTEMPLATEDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_history, LAYOUT_TEMPLATEFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_template_cloud, LAYOUT_TEMPLATEFRAGMENTTEMPLATECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_template_local, LAYOUT_TEMPLATEFRAGMENTTEMPLATELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_change_data, LAYOUT_TEMPLATEITEMCHANGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_database_detail, LAYOUT_TEMPLATEITEMDATABASEDETAIL);
    // The unnumbered group layout and its three numbered variants map to the consecutive ids 173
    // to 176, all inside block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group, LAYOUT_TEMPLATEITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group_1, LAYOUT_TEMPLATEITEMGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group_2, LAYOUT_TEMPLATEITEMGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_group_3, LAYOUT_TEMPLATEITEMGROUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_history, LAYOUT_TEMPLATEITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_history_old, LAYOUT_TEMPLATEITEMHISTORYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_logo_content, LAYOUT_TEMPLATEITEMLOGOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_logo_type_child, LAYOUT_TEMPLATEITEMLOGOTYPECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_logo_type_root, LAYOUT_TEMPLATEITEMLOGOTYPEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_pdf_history, LAYOUT_TEMPLATEITEMPDFHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_storage, LAYOUT_TEMPLATEITEMSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_template_local, LAYOUT_TEMPLATEITEMTEMPLATELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_template_net, LAYOUT_TEMPLATEITEMTEMPLATENET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_item_template_net_person, LAYOUT_TEMPLATEITEMTEMPLATENETPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_select_item, LAYOUT_TYPESELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_select_pop_up, LAYOUT_TYPESELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_bind_contact_activity, LAYOUT_USERACCOUNTBINDCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_change_bind_contact_activity, LAYOUT_USERACCOUNTCHANGEBINDCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_forget_activity, LAYOUT_USERACCOUNTFORGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_login_activity, LAYOUT_USERACCOUNTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_manage_activity, LAYOUT_USERACCOUNTMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_manage_item_third_login_bind, LAYOUT_USERACCOUNTMANAGEITEMTHIRDLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_register_activity, LAYOUT_USERACCOUNTREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_acitivity, LAYOUT_USERACCOUNTVIPACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_expansion_item, LAYOUT_USERACCOUNTVIPEXPANSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_right_item, LAYOUT_USERACCOUNTVIPRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_vip_service_item, LAYOUT_USERACCOUNTVIPSERVICEITEM);
    // Maps to 200, the last id that (id - 1) / 50 places in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_logout, LAYOUT_USERACTIVITYACCOUNTLOGOUT);
    // Maps to 201, so (201 - 1) / 50 = 4 sends this layout to internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_cloud_file_upload, LAYOUT_USERACTIVITYCLOUDFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_input_popup, LAYOUT_USERACTIVITYINPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_cloud_activity, LAYOUT_USERCLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_cloud_manager_activity, LAYOUT_USERCLOUDMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_file_operation, LAYOUT_USERDIALOGFILEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_protocol, LAYOUT_USERDIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_verification_code, LAYOUT_USERDIALOGVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_feedback_activity, LAYOUT_USERFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_input_popup, LAYOUT_USERINPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_cloud, LAYOUT_USERITEMCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_cloud_manager, LAYOUT_USERITEMCLOUDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_folder, LAYOUT_USERITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_product, LAYOUT_USERITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_product_print, LAYOUT_USERITEMPRODUCTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_product_template, LAYOUT_USERITEMPRODUCTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_mine_fragment, LAYOUT_USERMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_activity, LAYOUT_USERSETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_switch_language_activity, LAYOUT_USERSWITCHLANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_activity, LAYOUT_WEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgl_device_list_popup, LAYOUT_WGLDEVICELISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xpopup_custom_template_opration, LAYOUT_XPOPUPCUSTOMTEMPLATEOPRATION);
    // From here to the end the entries map to 222 to 231; they keep the same order as their
    // constants, which keeps the table easy to check against the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_connect_device, LAYOUT_ACTIVITYPRINTERCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printer_distribution_network, LAYOUT_ACTIVITYPRINTERDISTRIBUTIONNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_cloud_print_connect, LAYOUT_BASEFRAGMENTCLOUDPRINTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_activity_excel, LAYOUT_EDITACTIVITYEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_fragment_attribute_label, LAYOUT_EDITFRAGMENTATTRIBUTELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_add, LAYOUT_FRAGMENTPRINTERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_dialog_template_manager, LAYOUT_TEMPLATEDIALOGTEMPLATEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_account_bind_third_activity, LAYOUT_USERACCOUNTBINDTHIRDACTIVITY);
    // Last of the 231 entries, mapping to 231; INTERNAL_LAYOUT_ID_LOOKUP then holds exactly as
    // many entries as its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_upload_tip, LAYOUT_USERDIALOGUPLOADTIP);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the ids getDataBinder sends here because (id - 1) /
   * 50 = 0. Each case compares its own tag literal with the view's tag; String.equals is true only
   * for a String with the same characters, so a tag of another type, a tag for another layout, or
   * a different suffix all fall to the throw. The component and view are passed unchanged to the
   * binding constructor, and each matching call creates a new binding, with nothing cached between
   * calls.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1, the lowest internal id, (1 - 1) / 50 = 0; a root tagged for any other layout fails
      // this comparison and reaches the throw below.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message joins the layout name and the received tag by string concatenation, so a tag
        // of any type prints through its toString; the exception is unchecked and leaves
        // getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Id 2; a root carrying id 1's tag, "layout/activity_about_us_0", fails here and throws
      // rather than getting the wrong binding.
      case  LAYOUT_ACTIVITYCLOUDSPACEPURCHASERECORD: {
        if ("layout/activity_cloud_space_purchase_record_0".equals(tag)) {
          return new ActivityCloudSpacePurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_space_purchase_record is invalid. Received: " + tag);
      }
      // Id 3; the tag must match to the last character, so the same layout name with a suffix
      // other than _0 is rejected.
      case  LAYOUT_ACTIVITYCLOUDTEMPLATEGROUPEDIT: {
        if ("layout/activity_cloud_template_group_edit_0".equals(tag)) {
          return new ActivityCloudTemplateGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_template_group_edit is invalid. Received: " + tag);
      }
      // Id 4; a tag that is not a String, such as an Integer, never equals the literal and so
      // throws, its value shown in the message.
      case  LAYOUT_ACTIVITYCONNECTDEVICE: {
        if ("layout/activity_connect_device_0".equals(tag)) {
          return new ActivityConnectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_device is invalid. Received: " + tag);
      }
      // Id 5; a matching tag gives a new ActivityFastLoginBindingImpl on every call, so two calls
      // for one view build two separate bindings.
      case  LAYOUT_ACTIVITYFASTLOGIN: {
        if ("layout/activity_fast_login_0".equals(tag)) {
          return new ActivityFastLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_login is invalid. Received: " + tag);
      }
      // Id 6; its tag "layout/activity_guide_0" is not equal to id 7's
      // "layout/activity_guide_2_0", so the two guide layouts stay apart.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // Id 7, traced: activity_guide_2 maps to 7, (7 - 1) / 50 = 0 selects this helper, and the
      // switch lands here; the 2 stays before the _0 suffix.
      case  LAYOUT_ACTIVITYGUIDE2: {
        if ("layout/activity_guide_2_0".equals(tag)) {
          return new ActivityGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_2 is invalid. Received: " + tag);
      }
      // Id 8; shares its name's opening with id 9, but equals compares whole strings, so id 9's
      // longer tag fails here.
      case  LAYOUT_ACTIVITYIMAGEPRINT: {
        if ("layout/activity_image_print_0".equals(tag)) {
          return new ActivityImagePrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_print is invalid. Received: " + tag);
      }
      // Id 9; needs the full tag with the _show segment, and a root tagged for id 8 throws here.
      case  LAYOUT_ACTIVITYIMAGEPRINTSHOW: {
        if ("layout/activity_image_print_show_0".equals(tag)) {
          return new ActivityImagePrintShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_print_show is invalid. Received: " + tag);
      }
      // Id 10; a separate layout from edit_activity_label_edit at id 65, which has its own tag,
      // its own class and a case in block 1.
      case  LAYOUT_ACTIVITYLABELEDIT: {
        if ("layout/activity_label_edit_0".equals(tag)) {
          return new ActivityLabelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_edit is invalid. Received: " + tag);
      }
      // Id 11; any tag except this layout's own throws an unchecked IllegalArgumentException that
      // propagates through getDataBinder to its caller.
      case  LAYOUT_ACTIVITYPRINTSETTING: {
        if ("layout/activity_print_setting_0".equals(tag)) {
          return new ActivityPrintSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_setting is invalid. Received: " + tag);
      }
      // Id 12; the component argument is handed to the constructor as received, with no check in
      // this method.
      case  LAYOUT_ACTIVITYPRODUCTADDDATA: {
        if ("layout/activity_product_add_data_0".equals(tag)) {
          return new ActivityProductAddDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_add_data is invalid. Received: " + tag);
      }
      // Id 13; ids 143, 155 and 171 are other change-data layouts with tags of their own, and none
      // of their roots passes this comparison.
      case  LAYOUT_ACTIVITYPRODUCTCHANGEDATA: {
        if ("layout/activity_product_change_data_0".equals(tag)) {
          return new ActivityProductChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_change_data is invalid. Received: " + tag);
      }
      // Id 14, (14 - 1) / 50 = 0; on a wrong tag the message names activity_product_excel_import
      // together with the tag actually found.
      case  LAYOUT_ACTIVITYPRODUCTEXCELIMPORT: {
        if ("layout/activity_product_excel_import_0".equals(tag)) {
          return new ActivityProductExcelImportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_excel_import is invalid. Received: " + tag);
      }
      // Id 15; a null tag never reaches this comparison, because getDataBinder throws first when
      // the view has no tag.
      case  LAYOUT_ACTIVITYPRODUCTINFO: {
        if ("layout/activity_product_info_0".equals(tag)) {
          return new ActivityProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      // Id 16; both the routed id and the tag literal have to agree before this binding is built.
      case  LAYOUT_ACTIVITYPRODUCTPRINT: {
        if ("layout/activity_product_print_0".equals(tag)) {
          return new ActivityProductPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_print is invalid. Received: " + tag);
      }
      // Id 17; this tag differs from user_item_product_template's at id 215, which is handled in
      // block 4.
      case  LAYOUT_ACTIVITYPRODUCTTEMPLATE: {
        if ("layout/activity_product_template_0".equals(tag)) {
          return new ActivityProductTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_template is invalid. Received: " + tag);
      }
      // Id 18; the layout name uses products in the plural and the tag repeats it, so a singular
      // spelling would not match.
      case  LAYOUT_ACTIVITYPRODUCTSPREVIEW: {
        if ("layout/activity_products_preview_0".equals(tag)) {
          return new ActivityProductsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products_preview is invalid. Received: " + tag);
      }
      // Id 19; the case returns as soon as the tag matches, so no later case is looked at.
      case  LAYOUT_ACTIVITYVIPEXCHANGE: {
        if ("layout/activity_vip_exchange_0".equals(tag)) {
          return new ActivityVipExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_exchange is invalid. Received: " + tag);
      }
      // Id 20; not the same layout as user_account_vip_expansion_item at id 197, which (197 - 1) /
      // 50 = 3 sends to block 3.
      case  LAYOUT_ACTIVITYVIPEXPANSION: {
        if ("layout/activity_vip_expansion_0".equals(tag)) {
          return new ActivityVipExpansionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_expansion is invalid. Received: " + tag);
      }
      // Id 21; a different layout from web_activity at id 219, which is checked in block 4, not
      // here.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 22; the tag is built from the layout name, giving "layout/ad_activity_0" with the ad_
      // prefix intact.
      case  LAYOUT_ADACTIVITY: {
        if ("layout/ad_activity_0".equals(tag)) {
          return new AdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_activity is invalid. Received: " + tag);
      }
      // Id 23, first of the base_dialog layouts; id 33 puts item_ before app_share, and its tag
      // fails this check.
      case  LAYOUT_BASEDIALOGAPPSHARE: {
        if ("layout/base_dialog_app_share_0".equals(tag)) {
          return new BaseDialogAppShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_app_share is invalid. Received: " + tag);
      }
      // Id 24; tag literal, error message and class all use the circel spelling of the layout
      // name.
      case  LAYOUT_BASEDIALOGCIRCELPROGRESSLOADING: {
        if ("layout/base_dialog_circel_progress_loading_0".equals(tag)) {
          return new BaseDialogCircelProgressLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_circel_progress_loading is invalid. Received: " + tag);
      }
      // Id 25; returns from inside the case on a match, so control never reaches the trailing
      // return null.
      case  LAYOUT_BASEDIALOGCONFIRM: {
        if ("layout/base_dialog_confirm_0".equals(tag)) {
          return new BaseDialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_confirm is invalid. Received: " + tag);
      }
      // Id 26; a mismatch throws from inside this block instead of falling through to the next
      // case.
      case  LAYOUT_BASEDIALOGCONNECTBOTTOMVIEW: {
        if ("layout/base_dialog_connect_bottom_view_0".equals(tag)) {
          return new BaseDialogConnectBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_connect_bottom_view is invalid. Received: " + tag);
      }
      // Id 27; every case ends in either a return or a throw, so no case can fall through into its
      // neighbour.
      case  LAYOUT_BASEDIALOGCUSTOMLIST: {
        if ("layout/base_dialog_custom_list_0".equals(tag)) {
          return new BaseDialogCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_custom_list is invalid. Received: " + tag);
      }
      // Id 28; (28 - 1) / 50 = 0 keeps it in this helper.
      case  LAYOUT_BASEDIALOGDOWNLOADAPP: {
        if ("layout/base_dialog_download_app_0".equals(tag)) {
          return new BaseDialogDownloadAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_download_app is invalid. Received: " + tag);
      }
      // Id 29; the base_dialog_edit tag does not equal edit_dialog_exit's at id 70 or any other
      // edit layout's tag.
      case  LAYOUT_BASEDIALOGEDIT: {
        if ("layout/base_dialog_edit_0".equals(tag)) {
          return new BaseDialogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_edit is invalid. Received: " + tag);
      }
      // Id 30; id 31 inserts tip_ into the same name, and the whole-string comparison keeps the
      // two apart.
      case  LAYOUT_BASEDIALOGELEMENTITEM: {
        if ("layout/base_dialog_element_item_0".equals(tag)) {
          return new BaseDialogElementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_element_item is invalid. Received: " + tag);
      }
      // Id 31; the tip variant of id 30, accepted only with its own full tag.
      case  LAYOUT_BASEDIALOGELEMENTTIPITEM: {
        if ("layout/base_dialog_element_tip_item_0".equals(tag)) {
          return new BaseDialogElementTipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_element_tip_item is invalid. Received: " + tag);
      }
      // Id 32; compare dialog_item_home_add at id 54, a different layout whose tag is checked in
      // block 1.
      case  LAYOUT_BASEDIALOGHOMEADDVIEW: {
        if ("layout/base_dialog_home_add_view_0".equals(tag)) {
          return new BaseDialogHomeAddViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_home_add_view is invalid. Received: " + tag);
      }
      // Id 33; the item variant of id 23, with item_ placed before app_share in both name and tag.
      case  LAYOUT_BASEDIALOGITEMAPPSHARE: {
        if ("layout/base_dialog_item_app_share_0".equals(tag)) {
          return new BaseDialogItemAppShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_item_app_share is invalid. Received: " + tag);
      }
      // Id 34; the name with item_, a different tag from id 35's.
      case  LAYOUT_BASEDIALOGITEMKALERTVIEW: {
        if ("layout/base_dialog_item_k_alert_view_0".equals(tag)) {
          return new BaseDialogItemKAlertViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_item_k_alert_view is invalid. Received: " + tag);
      }
      // Id 35; id 34's tag fails here even though both end in k_alert_view_0.
      case  LAYOUT_BASEDIALOGKALERTVIEW: {
        if ("layout/base_dialog_k_alert_view_0".equals(tag)) {
          return new BaseDialogKAlertViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_k_alert_view is invalid. Received: " + tag);
      }
      // Id 36; a root tagged for any other base_dialog layout throws here.
      case  LAYOUT_BASEDIALOGNOTIFY: {
        if ("layout/base_dialog_notify_0".equals(tag)) {
          return new BaseDialogNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_notify is invalid. Received: " + tag);
      }
      // Id 37; (37 - 1) / 50 = 0.
      case  LAYOUT_BASEDIALOGPICKER: {
        if ("layout/base_dialog_picker_0".equals(tag)) {
          return new BaseDialogPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_picker is invalid. Received: " + tag);
      }
      // Id 38; a base_dialog_share root is not interchangeable with template_dialog_share at id
      // 166, each tag matching only its own case.
      case  LAYOUT_BASEDIALOGSHARE: {
        if ("layout/base_dialog_share_0".equals(tag)) {
          return new BaseDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_share is invalid. Received: " + tag);
      }
      // Id 39; only a full match counts, so a tag sharing just the base_dialog_tag prefix throws.
      case  LAYOUT_BASEDIALOGTAGATTRIBUTE: {
        if ("layout/base_dialog_tag_attribute_0".equals(tag)) {
          return new BaseDialogTagAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_tag_attribute is invalid. Received: " + tag);
      }
      // Id 40; the tag uses the layout name as it stands.
      case  LAYOUT_BASEDIALOGUNIAPPTIP: {
        if ("layout/base_dialog_uniapp_tip_0".equals(tag)) {
          return new BaseDialogUniappTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_uniapp_tip is invalid. Received: " + tag);
      }
      // Id 41; each matching call constructs a new binding from the given view.
      case  LAYOUT_BASEDIALOGUPDATEITEM: {
        if ("layout/base_dialog_update_item_0".equals(tag)) {
          return new BaseDialogUpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_update_item is invalid. Received: " + tag);
      }
      // Id 42; not the same layout as user_dialog_upload_tip at id 231, whose case sits in block
      // 4.
      case  LAYOUT_BASEDIALOGUPLOADTIP: {
        if ("layout/base_dialog_upload_tip_0".equals(tag)) {
          return new BaseDialogUploadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_upload_tip is invalid. Received: " + tag);
      }
      // Id 43; here dialog comes last in the name, and the tag follows that word order.
      case  LAYOUT_BASEIMAGETYPETIPDIALOG: {
        if ("layout/base_image_type_tip_dialog_0".equals(tag)) {
          return new BaseImageTypeTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_image_type_tip_dialog is invalid. Received: " + tag);
      }
      // Id 44; distinct from edit_fragment_attribute_mirrors at id 76, each with its own tag.
      case  LAYOUT_BASEMIRRORSDIALOG: {
        if ("layout/base_mirrors_dialog_0".equals(tag)) {
          return new BaseMirrorsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_mirrors_dialog is invalid. Received: " + tag);
      }
      // Id 45; the longest layout name in this block, and all of it plus the _0 suffix must match.
      case  LAYOUT_BASEPOPUPPRINTERPARAMETERFULLSCREEN: {
        if ("layout/base_popup_printer_parameter_full_screen_0".equals(tag)) {
          return new BasePopupPrinterParameterFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_popup_printer_parameter_full_screen is invalid. Received: " + tag);
      }
      // Id 46; no other layout's tag is accepted for this popup.
      case  LAYOUT_CUSTOMPARTSHADOWPOPUP: {
        if ("layout/custom_part_shadow_popup_0".equals(tag)) {
          return new CustomPartShadowPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_part_shadow_popup is invalid. Received: " + tag);
      }
      // Id 47; (47 - 1) / 50 = 0.
      case  LAYOUT_DIALOGAISCAN: {
        if ("layout/dialog_ai_scan_0".equals(tag)) {
          return new DialogAiScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_scan is invalid. Received: " + tag);
      }
      // Id 48; distinct from fragment_bluetooth at 93 and item_bluetooth_list at 109, both handled
      // by other helpers.
      case  LAYOUT_DIALOGBLUETOOTHLIST: {
        if ("layout/dialog_bluetooth_list_0".equals(tag)) {
          return new DialogBluetoothListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_list is invalid. Received: " + tag);
      }
      // Id 49; a wrong tag throws and no binding is created.
      case  LAYOUT_DIALOGDEVICEDETAILS: {
        if ("layout/dialog_device_details_0".equals(tag)) {
          return new DialogDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_details is invalid. Received: " + tag);
      }
      // Id 50, the last of block 0, since (50 - 1) / 50 = 0; id 51 is handled by the next helper.
      case  LAYOUT_DIALOGDISTRIBUTIONNETWORKPROGRESS: {
        if ("layout/dialog_distribution_network_progress_0".equals(tag)) {
          return new DialogDistributionNetworkProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_distribution_network_progress is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder cannot send one, since its block index
    // puts every id it routes here among the cases above; any other id gets null, not an
    // exception.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the ids for which (id - 1) / 50 = 1. Each case
   * works as in block 0: an exact String.equals match on the tag literal returns a new binding,
   * and anything else throws IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, first of block 1: (51 - 1) / 50 = 1, so getDataBinder calls this helper rather than
      // helper 0.
      case  LAYOUT_DIALOGELEMENTS: {
        if ("layout/dialog_elements_0".equals(tag)) {
          return new DialogElementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_elements is invalid. Received: " + tag);
      }
      // Id 52; separate from the fast-print layouts at ids 98 and 101, which have their own tags.
      case  LAYOUT_DIALOGFASTPRINTLIST: {
        if ("layout/dialog_fast_print_list_0".equals(tag)) {
          return new DialogFastPrintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_print_list is invalid. Received: " + tag);
      }
      // Id 53; dialog_font_list and fragment_font_list at id 95 are distinct tags with distinct
      // cases.
      case  LAYOUT_DIALOGFONTLIST: {
        if ("layout/dialog_font_list_0".equals(tag)) {
          return new DialogFontListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_font_list is invalid. Received: " + tag);
      }
      // Id 54; a base_dialog_home_add_view tag from id 32 fails here.
      case  LAYOUT_DIALOGITEMHOMEADD: {
        if ("layout/dialog_item_home_add_0".equals(tag)) {
          return new DialogItemHomeAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_home_add is invalid. Received: " + tag);
      }
      // Id 55; print_activity_pdf_preview at 130 and print_fragment_pdf_preview at 136 each check
      // only their own tag.
      case  LAYOUT_DIALOGPDFPREVIEW: {
        if ("layout/dialog_pdf_preview_0".equals(tag)) {
          return new DialogPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pdf_preview is invalid. Received: " + tag);
      }
      // Id 56; the tag keeps the doubled underscore of the layout name, so a tag with one
      // underscore throws.
      case  LAYOUT_DIALOGPOPUPIMAGECROP: {
        if ("layout/dialog_popup__image_crop_0".equals(tag)) {
          return new DialogPopupImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup__image_crop is invalid. Received: " + tag);
      }
      // Id 57; differs from id 58 only by the bottom_ segment, and the full comparison keeps them
      // apart.
      case  LAYOUT_DIALOGPRINTBOTTOMTIP: {
        if ("layout/dialog_print_bottom_tip_0".equals(tag)) {
          return new DialogPrintBottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_bottom_tip is invalid. Received: " + tag);
      }
      // Id 58; id 57's longer tag does not pass this check.
      case  LAYOUT_DIALOGPRINTTIP: {
        if ("layout/dialog_print_tip_0".equals(tag)) {
          return new DialogPrintTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_tip is invalid. Received: " + tag);
      }
      // Id 59; id 128 and id 223 share the printer_distribution_network part of the name but have
      // tags of their own.
      case  LAYOUT_DIALOGPRINTERDISTRIBUTIONNETWORK: {
        if ("layout/dialog_printer_distribution_network_0".equals(tag)) {
          return new DialogPrinterDistributionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_printer_distribution_network is invalid. Received: " + tag);
      }
      // Id 60; (60 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSETWIFI: {
        if ("layout/dialog_set_wifi_0".equals(tag)) {
          return new DialogSetWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_wifi is invalid. Received: " + tag);
      }
      // Id 61; the last dialog_ layout of this block, and a mismatch here creates nothing.
      case  LAYOUT_DIALOGVIDEOGUIDE: {
        if ("layout/dialog_video_guide_0".equals(tag)) {
          return new DialogVideoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_guide is invalid. Received: " + tag);
      }
      // Id 62, first of the edit_activity layouts; the tag must include the edit_ prefix.
      case  LAYOUT_EDITACTIVITYCLOUDIMAGE: {
        if ("layout/edit_activity_cloud_image_0".equals(tag)) {
          return new EditActivityCloudImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_cloud_image is invalid. Received: " + tag);
      }
      // Id 63; a match returns the binding at once.
      case  LAYOUT_EDITACTIVITYDOUBLECOLORPRINTTIP: {
        if ("layout/edit_activity_double_color_print_tip_0".equals(tag)) {
          return new EditActivityDoubleColorPrintTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_double_color_print_tip is invalid. Received: " + tag);
      }
      // Id 64; differs from edit_activity_excel at id 225 by its trailing _android_r, so each
      // layout keeps its own case in its own block.
      case  LAYOUT_EDITACTIVITYEXCELANDROIDR: {
        if ("layout/edit_activity_excel_android_r_0".equals(tag)) {
          return new EditActivityExcelAndroidRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_excel_android_r is invalid. Received: " + tag);
      }
      // Id 65; the edit_ prefix separates this tag from activity_label_edit at id 10.
      case  LAYOUT_EDITACTIVITYLABELEDIT: {
        if ("layout/edit_activity_label_edit_0".equals(tag)) {
          return new EditActivityLabelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_label_edit is invalid. Received: " + tag);
      }
      // Id 66; id 67 extends this name, and equals rejects a tag that is only a prefix of the
      // other.
      case  LAYOUT_EDITACTIVITYTAKEPICTURE: {
        if ("layout/edit_activity_take_picture_0".equals(tag)) {
          return new EditActivityTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_take_picture is invalid. Received: " + tag);
      }
      // Id 67; needs the full tag ending in _take_picture_ocr_result_0.
      case  LAYOUT_EDITACTIVITYTAKEPICTUREOCRRESULT: {
        if ("layout/edit_activity_take_picture_ocr_result_0".equals(tag)) {
          return new EditActivityTakePictureOcrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_take_picture_ocr_result is invalid. Received: " + tag);
      }
      // Id 68; (68 - 1) / 50 = 1.
      case  LAYOUT_EDITACTIVITYVOICEOCRRESULT: {
        if ("layout/edit_activity_voice_ocr_result_0".equals(tag)) {
          return new EditActivityVoiceOcrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_voice_ocr_result is invalid. Received: " + tag);
      }
      // Id 69; the edit_dialog tags begin with layout/edit_dialog_, unlike the base_dialog ones of
      // block 0.
      case  LAYOUT_EDITDIALOGEXCELDATA: {
        if ("layout/edit_dialog_excel_data_0".equals(tag)) {
          return new EditDialogExcelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_dialog_excel_data is invalid. Received: " + tag);
      }
      // Id 70; any other tag throws with its value in the message.
      case  LAYOUT_EDITDIALOGEXIT: {
        if ("layout/edit_dialog_exit_0".equals(tag)) {
          return new EditDialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_dialog_exit is invalid. Received: " + tag);
      }
      // Id 71; the text_size_mapping tag must match in full.
      case  LAYOUT_EDITDIALOGTEXTSIZEMAPPING: {
        if ("layout/edit_dialog_text_size_mapping_0".equals(tag)) {
          return new EditDialogTextSizeMappingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_dialog_text_size_mapping is invalid. Received: " + tag);
      }
      // Id 72, first of the attribute cases 72 to 80; the label attribute layout, id 226, is
      // handled in block 4.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEBARCODE: {
        if ("layout/edit_fragment_attribute_bar_code_0".equals(tag)) {
          return new EditFragmentAttributeBarCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_bar_code is invalid. Received: " + tag);
      }
      // Id 73; the date_time form of the attribute layouts.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEDATETIME: {
        if ("layout/edit_fragment_attribute_date_time_0".equals(tag)) {
          return new EditFragmentAttributeDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_date_time is invalid. Received: " + tag);
      }
      // Id 74; distinct from edit_item_image at 86 and item_image at 118.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEIMAGE: {
        if ("layout/edit_fragment_attribute_image_0".equals(tag)) {
          return new EditFragmentAttributeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_image is invalid. Received: " + tag);
      }
      // Id 75; (75 - 1) / 50 = 1.
      case  LAYOUT_EDITFRAGMENTATTRIBUTELINE: {
        if ("layout/edit_fragment_attribute_line_0".equals(tag)) {
          return new EditFragmentAttributeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_line is invalid. Received: " + tag);
      }
      // Id 76; compare base_mirrors_dialog at id 44, a different tag.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEMIRRORS: {
        if ("layout/edit_fragment_attribute_mirrors_0".equals(tag)) {
          return new EditFragmentAttributeMirrorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_mirrors is invalid. Received: " + tag);
      }
      // Id 77; the qr_code tag, separate from bar_code at id 72.
      case  LAYOUT_EDITFRAGMENTATTRIBUTEQRCODE: {
        if ("layout/edit_fragment_attribute_qr_code_0".equals(tag)) {
          return new EditFragmentAttributeQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_qr_code is invalid. Received: " + tag);
      }
      // Id 78; a wrong tag throws with the received value in the message.
      case  LAYOUT_EDITFRAGMENTATTRIBUTESHAPE: {
        if ("layout/edit_fragment_attribute_shape_0".equals(tag)) {
          return new EditFragmentAttributeShapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_shape is invalid. Received: " + tag);
      }
      // Id 79; only this layout's _0 tag is accepted.
      case  LAYOUT_EDITFRAGMENTATTRIBUTETABLE: {
        if ("layout/edit_fragment_attribute_table_0".equals(tag)) {
          return new EditFragmentAttributeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_table is invalid. Received: " + tag);
      }
      // Id 80, last of the attribute run 72 to 80; id 81 begins the menu layouts.
      case  LAYOUT_EDITFRAGMENTATTRIBUTETEXT: {
        if ("layout/edit_fragment_attribute_text_0".equals(tag)) {
          return new EditFragmentAttributeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_text is invalid. Received: " + tag);
      }
      // Id 81; first of the menu layouts 81 to 84.
      case  LAYOUT_EDITFRAGMENTMENUALIGN: {
        if ("layout/edit_fragment_menu_align_0".equals(tag)) {
          return new EditFragmentMenuAlignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_align is invalid. Received: " + tag);
      }
      // Id 82; differs from the attribute_ layouts by its menu_ segment, so their tags never match
      // here.
      case  LAYOUT_EDITFRAGMENTMENUATTRIBUTE: {
        if ("layout/edit_fragment_menu_attribute_0".equals(tag)) {
          return new EditFragmentMenuAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_attribute is invalid. Received: " + tag);
      }
      // Id 83; id 84 adds _item to this name, and a prefix alone is not accepted.
      case  LAYOUT_EDITFRAGMENTMENUINSERT: {
        if ("layout/edit_fragment_menu_insert_0".equals(tag)) {
          return new EditFragmentMenuInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_insert is invalid. Received: " + tag);
      }
      // Id 84; requires the _item form of the menu_insert tag.
      case  LAYOUT_EDITFRAGMENTMENUINSERTITEM: {
        if ("layout/edit_fragment_menu_insert_item_0".equals(tag)) {
          return new EditFragmentMenuInsertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_menu_insert_item is invalid. Received: " + tag);
      }
      // Id 85; (85 - 1) / 50 = 1.
      case  LAYOUT_EDITITEMFONTPREVIEW: {
        if ("layout/edit_item_font_preview_0".equals(tag)) {
          return new EditItemFontPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_item_font_preview is invalid. Received: " + tag);
      }
      // Id 86; edit_item_image and item_image at 118 have separate tags and classes.
      case  LAYOUT_EDITITEMIMAGE: {
        if ("layout/edit_item_image_0".equals(tag)) {
          return new EditItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_item_image is invalid. Received: " + tag);
      }
      // Id 87; the two_color item layout.
      case  LAYOUT_EDITITEMTWOCOLOR: {
        if ("layout/edit_item_two_color_0".equals(tag)) {
          return new EditItemTwoColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_item_two_color is invalid. Received: " + tag);
      }
      // Id 88; the name ends in _activity, and the tag keeps that order.
      case  LAYOUT_EDITLABELSETTINGSACTIVITY: {
        if ("layout/edit_label_settings_activity_0".equals(tag)) {
          return new EditLabelSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_label_settings_activity is invalid. Received: " + tag);
      }
      // Id 89; separate from the popup at id 90.
      case  LAYOUT_EDITOPERATIONITEM: {
        if ("layout/edit_operation_item_0".equals(tag)) {
          return new EditOperationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_operation_item is invalid. Received: " + tag);
      }
      // Id 90; an edit_operation_item tag fails here.
      case  LAYOUT_EDITOPERATIONPOPUP: {
        if ("layout/edit_operation_popup_0".equals(tag)) {
          return new EditOperationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_operation_popup is invalid. Received: " + tag);
      }
      // Id 91; compare error_dialog at id 92.
      case  LAYOUT_ERRORACTIVITY: {
        if ("layout/error_activity_0".equals(tag)) {
          return new ErrorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_activity is invalid. Received: " + tag);
      }
      // Id 92; an error_activity tag fails here.
      case  LAYOUT_ERRORDIALOG: {
        if ("layout/error_dialog_0".equals(tag)) {
          return new ErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
      }
      // Id 93; (93 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBLUETOOTH: {
        if ("layout/fragment_bluetooth_0".equals(tag)) {
          return new FragmentBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth is invalid. Received: " + tag);
      }
      // Id 94; differs from user_cloud_activity at 203 and the other cloud layouts.
      case  LAYOUT_FRAGMENTCLOUD: {
        if ("layout/fragment_cloud_0".equals(tag)) {
          return new FragmentCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
      }
      // Id 95; the fragment counterpart of dialog_font_list at 53, with its own tag.
      case  LAYOUT_FRAGMENTFONTLIST: {
        if ("layout/fragment_font_list_0".equals(tag)) {
          return new FragmentFontListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_list is invalid. Received: " + tag);
      }
      // Id 96; the _new ending is part of the tag.
      case  LAYOUT_FRAGMENTTEMPLATECLOUDNEW: {
        if ("layout/fragment_template_cloud_new_0".equals(tag)) {
          return new FragmentTemplateCloudNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_cloud_new is invalid. Received: " + tag);
      }
      // Id 97; dialog_set_wifi at id 60 has a separate tag.
      case  LAYOUT_FRAGMENTWIFI: {
        if ("layout/fragment_wifi_0".equals(tag)) {
          return new FragmentWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
      }
      // Id 98; the constant's HMARK name and the layout's prefix differ, and only the tag string,
      // which follows the layout name, is compared.
      case  LAYOUT_HMARKACTIVITYFASTPRINT: {
        if ("layout/evteren_activity_fast_print_0".equals(tag)) {
          return new EvterenActivityFastPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_activity_fast_print is invalid. Received: " + tag);
      }
      // Id 99; compared by its layout's tag, like every case.
      case  LAYOUT_HMARKACTIVITYHOME: {
        if ("layout/evteren_activity_home_0".equals(tag)) {
          return new EvterenActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_activity_home is invalid. Received: " + tag);
      }
      // Id 100, last of block 1, (100 - 1) / 50 = 1; id 101 goes to helper 2.
      case  LAYOUT_HMARKFRAGMENTHOMENEW: {
        if ("layout/evteren_fragment_home_new_0".equals(tag)) {
          return new EvterenFragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_fragment_home_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder's block index never sends
    // here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, the ids for which (id - 1) / 50 = 2, using the
   * same exact-tag rule as the other helpers: a match constructs a new binding, anything else
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first of block 2, (101 - 1) / 50 = 2.
      case  LAYOUT_HMARKITEMFASTPRINT: {
        if ("layout/evteren_item_fast_print_0".equals(tag)) {
          return new EvterenItemFastPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_item_fast_print is invalid. Received: " + tag);
      }
      // Id 102; the _preview suffix distinguishes this tag from id 101's.
      case  LAYOUT_HMARKITEMFASTPRINTPREVIEW: {
        if ("layout/evteren_item_fast_print_preview_0".equals(tag)) {
          return new EvterenItemFastPrintPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_item_fast_print_preview is invalid. Received: " + tag);
      }
      // Id 103; only its own footer tag is accepted.
      case  LAYOUT_HMARKITEMFOOTER: {
        if ("layout/evteren_item_footer_0".equals(tag)) {
          return new EvterenItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_item_footer is invalid. Received: " + tag);
      }
      // Id 104; last of the HMARK-named ids 98 to 104.
      case  LAYOUT_HMARKITEMHOMEHISTORY: {
        if ("layout/evteren_item_home_history_0".equals(tag)) {
          return new EvterenItemHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evteren_item_home_history is invalid. Received: " + tag);
      }
      // Id 105; (105 - 1) / 50 = 2.
      case  LAYOUT_INTENTRECEIVERACTIVITY: {
        if ("layout/intent_receiver_activity_0".equals(tag)) {
          return new IntentReceiverActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intent_receiver_activity is invalid. Received: " + tag);
      }
      // Id 106; item_app and item_app_group at 107 differ by the _group ending.
      case  LAYOUT_ITEMAPP: {
        if ("layout/item_app_0".equals(tag)) {
          return new ItemAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
      }
      // Id 107; an item_app tag from id 106 fails here.
      case  LAYOUT_ITEMAPPGROUP: {
        if ("layout/item_app_group_0".equals(tag)) {
          return new ItemAppGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_group is invalid. Received: " + tag);
      }
      // Id 108; a mismatch throws, naming item_base_text.
      case  LAYOUT_ITEMBASETEXT: {
        if ("layout/item_base_text_0".equals(tag)) {
          return new ItemBaseTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_text is invalid. Received: " + tag);
      }
      // Id 109; distinct from dialog_bluetooth_list at 48 and print_item_bluetooth_device at 138.
      case  LAYOUT_ITEMBLUETOOTHLIST: {
        if ("layout/item_bluetooth_list_0".equals(tag)) {
          return new ItemBluetoothListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_list is invalid. Received: " + tag);
      }
      // Id 110; paired by name with id 2, which lives in block 0 with its own tag.
      case  LAYOUT_ITEMCLOUDSPACEPURCHASERECORD: {
        if ("layout/item_cloud_space_purchase_record_0".equals(tag)) {
          return new ItemCloudSpacePurchaseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_space_purchase_record is invalid. Received: " + tag);
      }
      // Id 111; the item counterpart of id 3, checked here because (111 - 1) / 50 = 2.
      case  LAYOUT_ITEMCLOUDTEMPLATEGROUPEDIT: {
        if ("layout/item_cloud_template_group_edit_0".equals(tag)) {
          return new ItemCloudTemplateGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_template_group_edit is invalid. Received: " + tag);
      }
      // Id 112; separate from the device popups and dialogs elsewhere.
      case  LAYOUT_ITEMDEVICELIST: {
        if ("layout/item_device_list_0".equals(tag)) {
          return new ItemDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
      }
      // Id 113; only the network-step item tag is accepted.
      case  LAYOUT_ITEMDISTRIBUTIONNETWORKSTEP: {
        if ("layout/item_distribution_network_step_0".equals(tag)) {
          return new ItemDistributionNetworkStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_network_step is invalid. Received: " + tag);
      }
      // Id 114; only this layer item's tag is accepted.
      case  LAYOUT_ITEMEDITLAYER: {
        if ("layout/item_edit_layer_0".equals(tag)) {
          return new ItemEditLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_layer is invalid. Received: " + tag);
      }
      // Id 115; item_font and fragment_font_list at 95 are separate cases.
      case  LAYOUT_ITEMFONT: {
        if ("layout/item_font_0".equals(tag)) {
          return new ItemFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
      }
      // Id 116; item_home and base_dialog_home_add_view have different full tags.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      // Id 117; the tag must spell icon_and_text in full.
      case  LAYOUT_ITEMICONANDTEXT: {
        if ("layout/item_icon_and_text_0".equals(tag)) {
          return new ItemIconAndTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_and_text is invalid. Received: " + tag);
      }
      // Id 118; item_image differs from edit_item_image at 86.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // Id 119; id 120 adds _custom, and a prefix match is rejected.
      case  LAYOUT_ITEMPDFLABEL: {
        if ("layout/item_pdf_label_0".equals(tag)) {
          return new ItemPdfLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_label is invalid. Received: " + tag);
      }
      // Id 120; the custom variant of 119.
      case  LAYOUT_ITEMPDFLABELCUSTOM: {
        if ("layout/item_pdf_label_custom_0".equals(tag)) {
          return new ItemPdfLabelCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_label_custom is invalid. Received: " + tag);
      }
      // Id 121; only the pdf page item's tag is accepted.
      case  LAYOUT_ITEMPDFPAGE: {
        if ("layout/item_pdf_page_0".equals(tag)) {
          return new ItemPdfPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
      }
      // Id 122; distinct from the full-screen popup at id 45.
      case  LAYOUT_ITEMPRINTERPARAMETER: {
        if ("layout/item_printer_parameter_0".equals(tag)) {
          return new ItemPrinterParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_printer_parameter is invalid. Received: " + tag);
      }
      // Id 123; (123 - 1) / 50 = 2.
      case  LAYOUT_ITEMTEMPLATEOPERATION: {
        if ("layout/item_template_operation_0".equals(tag)) {
          return new ItemTemplateOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_operation is invalid. Received: " + tag);
      }
      // Id 124; title_and_list must be spelled out in the tag.
      case  LAYOUT_ITEMTITLEANDLIST: {
        if ("layout/item_title_and_list_0".equals(tag)) {
          return new ItemTitleAndListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_and_list is invalid. Received: " + tag);
      }
      // Id 125; any other tag throws.
      case  LAYOUT_LOGININVALIDATEACTIVITY: {
        if ("layout/login_invalidate_activity_0".equals(tag)) {
          return new LoginInvalidateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_invalidate_activity is invalid. Received: " + tag);
      }
      // Id 126; a mismatch throws with the received tag.
      case  LAYOUT_MINEITEMBASE: {
        if ("layout/mine_item_base_0".equals(tag)) {
          return new MineItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_base is invalid. Received: " + tag);
      }
      // Id 127; only this popup's tag is accepted.
      case  LAYOUT_POPUPCHANGELABELSIZE: {
        if ("layout/popup_change_label_size_0".equals(tag)) {
          return new PopupChangeLabelSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_label_size is invalid. Received: " + tag);
      }
      // Id 128; the popup form of the printer network layouts at 59 and 223, with its own tag.
      case  LAYOUT_POPUPPRINTERDISTRIBUTIONNETWORK: {
        if ("layout/popup_printer_distribution_network_0".equals(tag)) {
          return new PopupPrinterDistributionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_printer_distribution_network is invalid. Received: " + tag);
      }
      // Id 129; first of the print_activity layouts 129 to 132.
      case  LAYOUT_PRINTACTIVITYCONNECT: {
        if ("layout/print_activity_connect_0".equals(tag)) {
          return new PrintActivityConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_activity_connect is invalid. Received: " + tag);
      }
      // Id 130; compare dialog_pdf_preview at 55 and print_fragment_pdf_preview at 136.
      case  LAYOUT_PRINTACTIVITYPDFPREVIEW: {
        if ("layout/print_activity_pdf_preview_0".equals(tag)) {
          return new PrintActivityPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_activity_pdf_preview is invalid. Received: " + tag);
      }
      // Id 131; pdf_print and pdf_preview differ only in the last word.
      case  LAYOUT_PRINTACTIVITYPDFPRINT: {
        if ("layout/print_activity_pdf_print_0".equals(tag)) {
          return new PrintActivityPdfPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_activity_pdf_print is invalid. Received: " + tag);
      }
      // Id 132; last of the print_activity layouts.
      case  LAYOUT_PRINTACTIVITYPRINT: {
        if ("layout/print_activity_print_0".equals(tag)) {
          return new PrintActivityPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_activity_print is invalid. Received: " + tag);
      }
      // Id 133; only this input dialog's tag is accepted.
      case  LAYOUT_PRINTDIALOGIPINPUT: {
        if ("layout/print_dialog_ip_input_0".equals(tag)) {
          return new PrintDialogIpInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_dialog_ip_input is invalid. Received: " + tag);
      }
      // Id 134; preview_custom and preview_item at 135 have distinct tags.
      case  LAYOUT_PRINTDIALOGPREVIEWCUSTOM: {
        if ("layout/print_dialog_preview_custom_0".equals(tag)) {
          return new PrintDialogPreviewCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_dialog_preview_custom is invalid. Received: " + tag);
      }
      // Id 135; an id 134 tag fails here.
      case  LAYOUT_PRINTDIALOGPREVIEWITEM: {
        if ("layout/print_dialog_preview_item_0".equals(tag)) {
          return new PrintDialogPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_dialog_preview_item is invalid. Received: " + tag);
      }
      // Id 136; the fragment twin of 130, with a separate tag.
      case  LAYOUT_PRINTFRAGMENTPDFPREVIEW: {
        if ("layout/print_fragment_pdf_preview_0".equals(tag)) {
          return new PrintFragmentPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_fragment_pdf_preview is invalid. Received: " + tag);
      }
      // Id 137; the fragment twin of 131.
      case  LAYOUT_PRINTFRAGMENTPDFPRINT: {
        if ("layout/print_fragment_pdf_print_0".equals(tag)) {
          return new PrintFragmentPdfPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_fragment_pdf_print is invalid. Received: " + tag);
      }
      // Id 138; distinct from item_bluetooth_list at 109.
      case  LAYOUT_PRINTITEMBLUETOOTHDEVICE: {
        if ("layout/print_item_bluetooth_device_0".equals(tag)) {
          return new PrintItemBluetoothDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_item_bluetooth_device is invalid. Received: " + tag);
      }
      // Id 139; the connected-device item.
      case  LAYOUT_PRINTITEMCONNECTEDDEVICE: {
        if ("layout/print_item_connected_device_0".equals(tag)) {
          return new PrintItemConnectedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_item_connected_device is invalid. Received: " + tag);
      }
      // Id 140; ids 141 and 142 extend this name, and equals needs the exact string.
      case  LAYOUT_PRINTRANGESELECT: {
        if ("layout/print_range_select_0".equals(tag)) {
          return new PrintRangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_range_select is invalid. Received: " + tag);
      }
      // Id 141; the plain item form, rejecting id 142's _2 tag.
      case  LAYOUT_PRINTRANGESELECTITEM: {
        if ("layout/print_range_select_item_0".equals(tag)) {
          return new PrintRangeSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_range_select_item is invalid. Received: " + tag);
      }
      // Id 142; the 2 stays inside the tag, before the _0 suffix.
      case  LAYOUT_PRINTRANGESELECTITEM2: {
        if ("layout/print_range_select_item_2_0".equals(tag)) {
          return new PrintRangeSelectItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for print_range_select_item_2 is invalid. Received: " + tag);
      }
      // Id 143; distinct from template_item_change_data at 171.
      case  LAYOUT_PRODUCTITEMCHANGEDATA: {
        if ("layout/product_item_change_data_0".equals(tag)) {
          return new ProductItemChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_change_data is invalid. Received: " + tag);
      }
      // Id 144; its item counterpart is id 145.
      case  LAYOUT_RECOMMENDTEMPLATEACTIVITY: {
        if ("layout/recommend_template_activity_0".equals(tag)) {
          return new RecommendTemplateActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_template_activity is invalid. Received: " + tag);
      }
      // Id 145; an id 144 tag fails here.
      case  LAYOUT_RECOMMENDTEMPLATEITEM: {
        if ("layout/recommend_template_item_0".equals(tag)) {
          return new RecommendTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_template_item is invalid. Received: " + tag);
      }
      // Id 146; a mismatch throws.
      case  LAYOUT_SCANACTIVITYCONTENT: {
        if ("layout/scan_activity_content_0".equals(tag)) {
          return new ScanActivityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_activity_content is invalid. Received: " + tag);
      }
      // Id 147; id 148 adds _result.
      case  LAYOUT_SCANCODEACTIVITY: {
        if ("layout/scan_code_activity_0".equals(tag)) {
          return new ScanCodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_code_activity is invalid. Received: " + tag);
      }
      // Id 148; the result variant.
      case  LAYOUT_SCANCODEACTIVITYRESULT: {
        if ("layout/scan_code_activity_result_0".equals(tag)) {
          return new ScanCodeActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_code_activity_result is invalid. Received: " + tag);
      }
      // Id 149; (149 - 1) / 50 = 2.
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      // Id 150, last of block 2; id 151 goes to helper 3.
      case  LAYOUT_TABAPPFRAGMENT: {
        if ("layout/tab_app_fragment_0".equals(tag)) {
          return new TabAppFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_app_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 200, the ids for which (id - 1) / 50 = 3; the cases
   * follow the same exact-tag rule, returning a new binding on a match and throwing otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, first of block 3, (151 - 1) / 50 = 3; the acitivty spelling recurs in the tag and
      // class.
      case  LAYOUT_TEMPLATEACITIVTYLOGO: {
        if ("layout/template_acitivty_logo_0".equals(tag)) {
          return new TemplateAcitivtyLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_acitivty_logo is invalid. Received: " + tag);
      }
      // Id 152; first of the template_activity layouts 152 to 161.
      case  LAYOUT_TEMPLATEACTIVITYDATALIST: {
        if ("layout/template_activity_data_list_0".equals(tag)) {
          return new TemplateActivityDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_data_list is invalid. Received: " + tag);
      }
      // Id 153; only the database_add_data tag passes.
      case  LAYOUT_TEMPLATEACTIVITYDATABASEADDDATA: {
        if ("layout/template_activity_database_add_data_0".equals(tag)) {
          return new TemplateActivityDatabaseAddDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_add_data is invalid. Received: " + tag);
      }
      // Id 154; id 155 extends this name with _data.
      case  LAYOUT_TEMPLATEACTIVITYDATABASECHANGE: {
        if ("layout/template_activity_database_change_0".equals(tag)) {
          return new TemplateActivityDatabaseChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_change is invalid. Received: " + tag);
      }
      // Id 155; the _data form, so id 154's tag fails here.
      case  LAYOUT_TEMPLATEACTIVITYDATABASECHANGEDATA: {
        if ("layout/template_activity_database_change_data_0".equals(tag)) {
          return new TemplateActivityDatabaseChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_change_data is invalid. Received: " + tag);
      }
      // Id 156; any other template tag throws.
      case  LAYOUT_TEMPLATEACTIVITYDATABASESEARCHPRINT: {
        if ("layout/template_activity_database_search_print_0".equals(tag)) {
          return new TemplateActivityDatabaseSearchPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_database_search_print is invalid. Received: " + tag);
      }
      // Id 157; distinct from template_fragment_history at 168 and template_item_history at 177.
      case  LAYOUT_TEMPLATEACTIVITYHISTORYTEMPLATE: {
        if ("layout/template_activity_history_template_0".equals(tag)) {
          return new TemplateActivityHistoryTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_history_template is invalid. Received: " + tag);
      }
      // Id 158; compare template_item_pdf_history at 182.
      case  LAYOUT_TEMPLATEACTIVITYPDFHISTORY: {
        if ("layout/template_activity_pdf_history_0".equals(tag)) {
          return new TemplateActivityPdfHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_pdf_history is invalid. Received: " + tag);
      }
      // Id 159; a mismatch throws.
      case  LAYOUT_TEMPLATEACTIVITYTEMPLATECONSUMER: {
        if ("layout/template_activity_template_consumer_0".equals(tag)) {
          return new TemplateActivityTemplateConsumerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_template_consumer is invalid. Received: " + tag);
      }
      // Id 160; the filter dialogs at 162 to 165 have other tags.
      case  LAYOUT_TEMPLATEACTIVITYTEMPLATEOPEN: {
        if ("layout/template_activity_template_open_0".equals(tag)) {
          return new TemplateActivityTemplateOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_template_open is invalid. Received: " + tag);
      }
      // Id 161; (161 - 1) / 50 = 3.
      case  LAYOUT_TEMPLATEACTIVITYVARIABLETEMPLATEPUBLIC: {
        if ("layout/template_activity_variable_template_public_0".equals(tag)) {
          return new TemplateActivityVariableTemplatePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_activity_variable_template_public is invalid. Received: " + tag);
      }
      // Id 162; spelled filter, while 164 and 165 spell fliter, each tag matching its own layout
      // name.
      case  LAYOUT_TEMPLATEDIALOGITEMOPENFILTERLABEL: {
        if ("layout/template_dialog_item_open_filter_label_0".equals(tag)) {
          return new TemplateDialogItemOpenFilterLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_item_open_filter_label is invalid. Received: " + tag);
      }
      // Id 163; the model form of 162.
      case  LAYOUT_TEMPLATEDIALOGITEMOPENFILTERMODEL: {
        if ("layout/template_dialog_item_open_filter_model_0".equals(tag)) {
          return new TemplateDialogItemOpenFilterModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_item_open_filter_model is invalid. Received: " + tag);
      }
      // Id 164; fliter spelling in name, tag and class alike.
      case  LAYOUT_TEMPLATEDIALOGOPENFLITER: {
        if ("layout/template_dialog_open_fliter_0".equals(tag)) {
          return new TemplateDialogOpenFliterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_open_fliter is invalid. Received: " + tag);
      }
      // Id 165; the _model form of 164.
      case  LAYOUT_TEMPLATEDIALOGOPENFLITERMODEL: {
        if ("layout/template_dialog_open_fliter_model_0".equals(tag)) {
          return new TemplateDialogOpenFliterModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_open_fliter_model is invalid. Received: " + tag);
      }
      // Id 166; template_dialog_share and base_dialog_share at 38 do not share a tag.
      case  LAYOUT_TEMPLATEDIALOGSHARE: {
        if ("layout/template_dialog_share_0".equals(tag)) {
          return new TemplateDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_share is invalid. Received: " + tag);
      }
      // Id 167; only this detail-edit dialog's tag passes.
      case  LAYOUT_TEMPLATEDIALOGTEMPLATEDETAILEDIT: {
        if ("layout/template_dialog_template_detail_edit_0".equals(tag)) {
          return new TemplateDialogTemplateDetailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_template_detail_edit is invalid. Received: " + tag);
      }
      // Id 168; distinct from id 157 and id 177.
      case  LAYOUT_TEMPLATEFRAGMENTHISTORY: {
        if ("layout/template_fragment_history_0".equals(tag)) {
          return new TemplateFragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_history is invalid. Received: " + tag);
      }
      // Id 169; compare fragment_template_cloud_new at 96.
      case  LAYOUT_TEMPLATEFRAGMENTTEMPLATECLOUD: {
        if ("layout/template_fragment_template_cloud_0".equals(tag)) {
          return new TemplateFragmentTemplateCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_template_cloud is invalid. Received: " + tag);
      }
      // Id 170; distinct from the item at 184.
      case  LAYOUT_TEMPLATEFRAGMENTTEMPLATELOCAL: {
        if ("layout/template_fragment_template_local_0".equals(tag)) {
          return new TemplateFragmentTemplateLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_template_local is invalid. Received: " + tag);
      }
      // Id 171; differs from product_item_change_data at 143.
      case  LAYOUT_TEMPLATEITEMCHANGEDATA: {
        if ("layout/template_item_change_data_0".equals(tag)) {
          return new TemplateItemChangeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_change_data is invalid. Received: " + tag);
      }
      // Id 172; only the database detail item's tag passes.
      case  LAYOUT_TEMPLATEITEMDATABASEDETAIL: {
        if ("layout/template_item_database_detail_0".equals(tag)) {
          return new TemplateItemDatabaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_database_detail is invalid. Received: " + tag);
      }
      // Id 173; the unnumbered group, so the numbered groups 174 to 176 do not match it.
      case  LAYOUT_TEMPLATEITEMGROUP: {
        if ("layout/template_item_group_0".equals(tag)) {
          return new TemplateItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group is invalid. Received: " + tag);
      }
      // Id 174; the 1 belongs to the layout name, giving a tag ending _group_1_0.
      case  LAYOUT_TEMPLATEITEMGROUP1: {
        if ("layout/template_item_group_1_0".equals(tag)) {
          return new TemplateItemGroup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group_1 is invalid. Received: " + tag);
      }
      // Id 175; the _2 variant, rejecting 174's and 176's tags.
      case  LAYOUT_TEMPLATEITEMGROUP2: {
        if ("layout/template_item_group_2_0".equals(tag)) {
          return new TemplateItemGroup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group_2 is invalid. Received: " + tag);
      }
      // Id 176; the _3 variant.
      case  LAYOUT_TEMPLATEITEMGROUP3: {
        if ("layout/template_item_group_3_0".equals(tag)) {
          return new TemplateItemGroup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_group_3 is invalid. Received: " + tag);
      }
      // Id 177; id 178 adds _old.
      case  LAYOUT_TEMPLATEITEMHISTORY: {
        if ("layout/template_item_history_0".equals(tag)) {
          return new TemplateItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_history is invalid. Received: " + tag);
      }
      // Id 178; an id 177 tag fails here.
      case  LAYOUT_TEMPLATEITEMHISTORYOLD: {
        if ("layout/template_item_history_old_0".equals(tag)) {
          return new TemplateItemHistoryOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_history_old is invalid. Received: " + tag);
      }
      // Id 179; only the logo content tag passes.
      case  LAYOUT_TEMPLATEITEMLOGOCONTENT: {
        if ("layout/template_item_logo_content_0".equals(tag)) {
          return new TemplateItemLogoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_logo_content is invalid. Received: " + tag);
      }
      // Id 180; child and root at 181 differ by the last word.
      case  LAYOUT_TEMPLATEITEMLOGOTYPECHILD: {
        if ("layout/template_item_logo_type_child_0".equals(tag)) {
          return new TemplateItemLogoTypeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_logo_type_child is invalid. Received: " + tag);
      }
      // Id 181; the root variant.
      case  LAYOUT_TEMPLATEITEMLOGOTYPEROOT: {
        if ("layout/template_item_logo_type_root_0".equals(tag)) {
          return new TemplateItemLogoTypeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_logo_type_root is invalid. Received: " + tag);
      }
      // Id 182; distinct from id 158.
      case  LAYOUT_TEMPLATEITEMPDFHISTORY: {
        if ("layout/template_item_pdf_history_0".equals(tag)) {
          return new TemplateItemPdfHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_pdf_history is invalid. Received: " + tag);
      }
      // Id 183; a mismatch throws.
      case  LAYOUT_TEMPLATEITEMSTORAGE: {
        if ("layout/template_item_storage_0".equals(tag)) {
          return new TemplateItemStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_storage is invalid. Received: " + tag);
      }
      // Id 184; separate from the fragment at id 170.
      case  LAYOUT_TEMPLATEITEMTEMPLATELOCAL: {
        if ("layout/template_item_template_local_0".equals(tag)) {
          return new TemplateItemTemplateLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_template_local is invalid. Received: " + tag);
      }
      // Id 185; id 186 adds _person.
      case  LAYOUT_TEMPLATEITEMTEMPLATENET: {
        if ("layout/template_item_template_net_0".equals(tag)) {
          return new TemplateItemTemplateNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_template_net is invalid. Received: " + tag);
      }
      // Id 186; the person variant.
      case  LAYOUT_TEMPLATEITEMTEMPLATENETPERSON: {
        if ("layout/template_item_template_net_person_0".equals(tag)) {
          return new TemplateItemTemplateNetPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_item_template_net_person is invalid. Received: " + tag);
      }
      // Id 187; the popup at 188 has another tag.
      case  LAYOUT_TYPESELECTITEM: {
        if ("layout/type_select_item_0".equals(tag)) {
          return new TypeSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_select_item is invalid. Received: " + tag);
      }
      // Id 188; the name and tag spell pop_up with an underscore while the class joins it as
      // PopUp.
      case  LAYOUT_TYPESELECTPOPUP: {
        if ("layout/type_select_pop_up_0".equals(tag)) {
          return new TypeSelectPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_select_pop_up is invalid. Received: " + tag);
      }
      // Id 189; first of the user_account layouts; id 190 inserts change_.
      case  LAYOUT_USERACCOUNTBINDCONTACTACTIVITY: {
        if ("layout/user_account_bind_contact_activity_0".equals(tag)) {
          return new UserAccountBindContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_bind_contact_activity is invalid. Received: " + tag);
      }
      // Id 190; id 189's shorter tag fails here.
      case  LAYOUT_USERACCOUNTCHANGEBINDCONTACTACTIVITY: {
        if ("layout/user_account_change_bind_contact_activity_0".equals(tag)) {
          return new UserAccountChangeBindContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_change_bind_contact_activity is invalid. Received: " + tag);
      }
      // Id 191; only this layout's tag passes.
      case  LAYOUT_USERACCOUNTFORGETACTIVITY: {
        if ("layout/user_account_forget_activity_0".equals(tag)) {
          return new UserAccountForgetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_forget_activity is invalid. Received: " + tag);
      }
      // Id 192; a mismatch throws with the received tag.
      case  LAYOUT_USERACCOUNTLOGINACTIVITY: {
        if ("layout/user_account_login_activity_0".equals(tag)) {
          return new UserAccountLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_login_activity is invalid. Received: " + tag);
      }
      // Id 193; id 194 extends this name with an item segment.
      case  LAYOUT_USERACCOUNTMANAGEACTIVITY: {
        if ("layout/user_account_manage_activity_0".equals(tag)) {
          return new UserAccountManageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_manage_activity is invalid. Received: " + tag);
      }
      // Id 194; the item form of the manage layouts.
      case  LAYOUT_USERACCOUNTMANAGEITEMTHIRDLOGINBIND: {
        if ("layout/user_account_manage_item_third_login_bind_0".equals(tag)) {
          return new UserAccountManageItemThirdLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_manage_item_third_login_bind is invalid. Received: " + tag);
      }
      // Id 195; (195 - 1) / 50 = 3.
      case  LAYOUT_USERACCOUNTREGISTERACTIVITY: {
        if ("layout/user_account_register_activity_0".equals(tag)) {
          return new UserAccountRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_register_activity is invalid. Received: " + tag);
      }
      // Id 196; the acitivity spelling is shared by name, tag and class.
      case  LAYOUT_USERACCOUNTVIPACITIVITY: {
        if ("layout/user_account_vip_acitivity_0".equals(tag)) {
          return new UserAccountVipAcitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_acitivity is invalid. Received: " + tag);
      }
      // Id 197; distinct from activity_vip_expansion at id 20.
      case  LAYOUT_USERACCOUNTVIPEXPANSIONITEM: {
        if ("layout/user_account_vip_expansion_item_0".equals(tag)) {
          return new UserAccountVipExpansionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_expansion_item is invalid. Received: " + tag);
      }
      // Id 198; the right item, separate from 197 and 199.
      case  LAYOUT_USERACCOUNTVIPRIGHTITEM: {
        if ("layout/user_account_vip_right_item_0".equals(tag)) {
          return new UserAccountVipRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_right_item is invalid. Received: " + tag);
      }
      // Id 199; the service item.
      case  LAYOUT_USERACCOUNTVIPSERVICEITEM: {
        if ("layout/user_account_vip_service_item_0".equals(tag)) {
          return new UserAccountVipServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_vip_service_item is invalid. Received: " + tag);
      }
      // Id 200, last of block 3, (200 - 1) / 50 = 3; id 201 goes to helper 4.
      case  LAYOUT_USERACTIVITYACCOUNTLOGOUT: {
        if ("layout/user_activity_account_logout_0".equals(tag)) {
          return new UserActivityAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_account_logout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds bindings for internal ids 201 to 231, the ids for which (id - 1) / 50 = 4. This block
   * holds only 31 cases, because the numbering stops at 231; each case uses the same exact-tag
   * rule as the others.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201, first of block 4, (201 - 1) / 50 = 4.
      case  LAYOUT_USERACTIVITYCLOUDFILEUPLOAD: {
        if ("layout/user_activity_cloud_file_upload_0".equals(tag)) {
          return new UserActivityCloudFileUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cloud_file_upload is invalid. Received: " + tag);
      }
      // Id 202; distinct from user_input_popup at 209, whose name lacks activity_.
      case  LAYOUT_USERACTIVITYINPUTPOPUP: {
        if ("layout/user_activity_input_popup_0".equals(tag)) {
          return new UserActivityInputPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_input_popup is invalid. Received: " + tag);
      }
      // Id 203; id 204 adds manager_.
      case  LAYOUT_USERCLOUDACTIVITY: {
        if ("layout/user_cloud_activity_0".equals(tag)) {
          return new UserCloudActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_cloud_activity is invalid. Received: " + tag);
      }
      // Id 204; an id 203 tag fails here.
      case  LAYOUT_USERCLOUDMANAGERACTIVITY: {
        if ("layout/user_cloud_manager_activity_0".equals(tag)) {
          return new UserCloudManagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_cloud_manager_activity is invalid. Received: " + tag);
      }
      // Id 205; a mismatch throws.
      case  LAYOUT_USERDIALOGFILEOPERATION: {
        if ("layout/user_dialog_file_operation_0".equals(tag)) {
          return new UserDialogFileOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_file_operation is invalid. Received: " + tag);
      }
      // Id 206; only this dialog's tag passes.
      case  LAYOUT_USERDIALOGPROTOCOL: {
        if ("layout/user_dialog_protocol_0".equals(tag)) {
          return new UserDialogProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_protocol is invalid. Received: " + tag);
      }
      // Id 207; only this dialog's tag passes.
      case  LAYOUT_USERDIALOGVERIFICATIONCODE: {
        if ("layout/user_dialog_verification_code_0".equals(tag)) {
          return new UserDialogVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_verification_code is invalid. Received: " + tag);
      }
      // Id 208; (208 - 1) / 50 = 4.
      case  LAYOUT_USERFEEDBACKACTIVITY: {
        if ("layout/user_feedback_activity_0".equals(tag)) {
          return new UserFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_feedback_activity is invalid. Received: " + tag);
      }
      // Id 209; differs from id 202.
      case  LAYOUT_USERINPUTPOPUP: {
        if ("layout/user_input_popup_0".equals(tag)) {
          return new UserInputPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_input_popup is invalid. Received: " + tag);
      }
      // Id 210; id 211 adds _manager.
      case  LAYOUT_USERITEMCLOUD: {
        if ("layout/user_item_cloud_0".equals(tag)) {
          return new UserItemCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_cloud is invalid. Received: " + tag);
      }
      // Id 211; an id 210 tag fails here.
      case  LAYOUT_USERITEMCLOUDMANAGER: {
        if ("layout/user_item_cloud_manager_0".equals(tag)) {
          return new UserItemCloudManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_cloud_manager is invalid. Received: " + tag);
      }
      // Id 212; only the folder item's tag passes.
      case  LAYOUT_USERITEMFOLDER: {
        if ("layout/user_item_folder_0".equals(tag)) {
          return new UserItemFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_folder is invalid. Received: " + tag);
      }
      // Id 213; ids 214 and 215 extend this name, and prefixes are rejected.
      case  LAYOUT_USERITEMPRODUCT: {
        if ("layout/user_item_product_0".equals(tag)) {
          return new UserItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_product is invalid. Received: " + tag);
      }
      // Id 214; the _print form.
      case  LAYOUT_USERITEMPRODUCTPRINT: {
        if ("layout/user_item_product_print_0".equals(tag)) {
          return new UserItemProductPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_product_print is invalid. Received: " + tag);
      }
      // Id 215; the _template form, distinct from activity_product_template at 17.
      case  LAYOUT_USERITEMPRODUCTTEMPLATE: {
        if ("layout/user_item_product_template_0".equals(tag)) {
          return new UserItemProductTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_product_template is invalid. Received: " + tag);
      }
      // Id 216; a mismatch throws.
      case  LAYOUT_USERMINEFRAGMENT: {
        if ("layout/user_mine_fragment_0".equals(tag)) {
          return new UserMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mine_fragment is invalid. Received: " + tag);
      }
      // Id 217; only the settings tag passes.
      case  LAYOUT_USERSETTINGSACTIVITY: {
        if ("layout/user_settings_activity_0".equals(tag)) {
          return new UserSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_settings_activity is invalid. Received: " + tag);
      }
      // Id 218; only the language-switch tag passes.
      case  LAYOUT_USERSWITCHLANGUAGEACTIVITY: {
        if ("layout/user_switch_language_activity_0".equals(tag)) {
          return new UserSwitchLanguageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_switch_language_activity is invalid. Received: " + tag);
      }
      // Id 219; distinct from activity_webview at id 21.
      case  LAYOUT_WEBACTIVITY: {
        if ("layout/web_activity_0".equals(tag)) {
          return new WebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
      }
      // Id 220; the name is used as it stands in the tag.
      case  LAYOUT_WGLDEVICELISTPOPUP: {
        if ("layout/wgl_device_list_popup_0".equals(tag)) {
          return new WglDeviceListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wgl_device_list_popup is invalid. Received: " + tag);
      }
      // Id 221; the opration spelling is shared by name, tag and class.
      case  LAYOUT_XPOPUPCUSTOMTEMPLATEOPRATION: {
        if ("layout/xpopup_custom_template_opration_0".equals(tag)) {
          return new XpopupCustomTemplateOprationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for xpopup_custom_template_opration is invalid. Received: " + tag);
      }
      // Id 222; first of the last ten ids, 222 to 231.
      case  LAYOUT_ACTIVITYPRINTERCONNECTDEVICE: {
        if ("layout/activity_printer_connect_device_0".equals(tag)) {
          return new ActivityPrinterConnectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_connect_device is invalid. Received: " + tag);
      }
      // Id 223; compare ids 59 and 128.
      case  LAYOUT_ACTIVITYPRINTERDISTRIBUTIONNETWORK: {
        if ("layout/activity_printer_distribution_network_0".equals(tag)) {
          return new ActivityPrinterDistributionNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printer_distribution_network is invalid. Received: " + tag);
      }
      // Id 224; a mismatch throws.
      case  LAYOUT_BASEFRAGMENTCLOUDPRINTCONNECT: {
        if ("layout/base_fragment_cloud_print_connect_0".equals(tag)) {
          return new BaseFragmentCloudPrintConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_cloud_print_connect is invalid. Received: " + tag);
      }
      // Id 225; without _android_r, so id 64's tag fails here.
      case  LAYOUT_EDITACTIVITYEXCEL: {
        if ("layout/edit_activity_excel_0".equals(tag)) {
          return new EditActivityExcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_activity_excel is invalid. Received: " + tag);
      }
      // Id 226; the label form of the attribute layouts, checked here rather than with ids 72 to
      // 80.
      case  LAYOUT_EDITFRAGMENTATTRIBUTELABEL: {
        if ("layout/edit_fragment_attribute_label_0".equals(tag)) {
          return new EditFragmentAttributeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fragment_attribute_label is invalid. Received: " + tag);
      }
      // Id 227; only this fragment's tag passes.
      case  LAYOUT_FRAGMENTCONNECT: {
        if ("layout/fragment_connect_0".equals(tag)) {
          return new FragmentConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
      }
      // Id 228; only this fragment's tag passes.
      case  LAYOUT_FRAGMENTPRINTERADD: {
        if ("layout/fragment_printer_add_0".equals(tag)) {
          return new FragmentPrinterAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printer_add is invalid. Received: " + tag);
      }
      // Id 229; distinct from the detail-edit dialog at 167.
      case  LAYOUT_TEMPLATEDIALOGTEMPLATEMANAGER: {
        if ("layout/template_dialog_template_manager_0".equals(tag)) {
          return new TemplateDialogTemplateManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dialog_template_manager is invalid. Received: " + tag);
      }
      // Id 230; distinct from the contact-binding layouts at 189 and 190.
      case  LAYOUT_USERACCOUNTBINDTHIRDACTIVITY: {
        if ("layout/user_account_bind_third_activity_0".equals(tag)) {
          return new UserAccountBindThirdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_account_bind_third_activity is invalid. Received: " + tag);
      }
      // Id 231, the highest id, (231 - 1) / 50 = 4; differs from base_dialog_upload_tip at 42.
      case  LAYOUT_USERDIALOGUPLOADTIP: {
        if ("layout/user_dialog_upload_tip_0".equals(tag)) {
          return new UserDialogUploadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_upload_tip is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 231, which getDataBinder never routes here.
    return null;
  }

  /**
   * Maps one root view to its binding. The layoutId is turned into an internal id; a miss gives 0
   * and the method returns null, and otherwise the view's tag must be non-null before a helper is
   * chosen. Worked example: internal id 231 gives (231 - 1) / 50 = 4, so
   * internalGetViewDataBinding4 runs, while id 51 gives 1 and id 50 gives 0. The chosen helper
   * either returns a new binding or throws IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why no internal id is 0 and why
    // the test below uses > 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object goes to the helper, so the null check and the
      // string comparison see the same value.
      final Object tag = view.getTag();
      // A null tag stops here with a RuntimeException before any helper runs, so the helpers never
      // receive null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled by helpers in blocks of 50 ids
      int index = (localizedLayoutId - 1) / 50;
      // Ids 1 to 231 give index 0 to 4 only, so every positive id reaches one of these five cases,
      // and case n calls helper n.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layoutId is not in the table, giving internal id 0; the caller gets
    // null rather than an exception for an unknown layout.
    return null;
  }

  /**
   * Handles a layout that arrives as several root views. A null or empty array returns null at
   * once; for a layout in the table only the first view's tag is checked, and a null tag throws.
   * No path here constructs a binding, so every call ends in null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array does not throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is looked at; tags on later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a listed layout with a tagged first view and an unlisted layout end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag to an R.layout value. Example: "layout/activity_guide_2_0"
   * returns R.layout.activity_guide_2; a null tag, or a string not in the map such as one with a
   * suffix other than _0, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null avoids a HashMap lookup of a null key, which HashMap would accept and
    // simply miss.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and runs its static
    // block, so the map is filled on the first call to this method, not when the outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a miss from throwing NullPointerException while the Integer is unboxed;
    // a hit unboxes to the stored value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id, for example 7 gives "item" and 1 gives "adapter". Ids
   * outside 0 to 19 are absent, and SparseArray.get returns null for them, which this method
   * passes through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call triggers InnerBrLookup's static initializer, so those 20
    // names are loaded only on first use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding new instances of four mappers from other packages,
   * starting with the androidx base adapters mapper; the initial capacity of 4 equals the number
   * added, and the list order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name strings in a nested class so the table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 equals the number of puts below, ids 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all"; the other names start at 1 and run in alphabetical order up to 19.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "click");
      sKeys.put(3, "content");
      sKeys.put(4, "device");
      sKeys.put(5, "header");
      sKeys.put(6, "info");
      sKeys.put(7, "item");
      sKeys.put(8, "localDeviceInfo");
      sKeys.put(9, "m");
      sKeys.put(10, "model");
      sKeys.put(11, "pdfPage");
      sKeys.put(12, "ppAdapter");
      sKeys.put(13, "ptAdapter");
      sKeys.put(14, "radius");
      sKeys.put(15, "setWifi");
      sKeys.put(16, "strokeColor");
      sKeys.put(17, "strokeWidth");
      sKeys.put(18, "textWatcher");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Reverse table from tag string to R.layout value, built on the first getLayoutId call like
   * InnerBrLookup. Its keys are the same literals the helper cases compare against, so a tag a
   * helper accepts maps back here to that helper's layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 231 layouts. HashMap resizes once its size passes three quarters of its
     * capacity, so this sizing alone does not prevent a resize while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(231);

    static {
      // The key is the full tag, with the layout/ prefix and _0 suffix; getLayoutId does no
      // trimming, so a bare layout name would miss and return 0.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_cloud_space_purchase_record_0", R.layout.activity_cloud_space_purchase_record);
      sKeys.put("layout/activity_cloud_template_group_edit_0", R.layout.activity_cloud_template_group_edit);
      sKeys.put("layout/activity_connect_device_0", R.layout.activity_connect_device);
      sKeys.put("layout/activity_fast_login_0", R.layout.activity_fast_login);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      // The 2 of the layout name sits before the _0 suffix, so this key and
      // "layout/activity_guide_0" above stay distinct.
      sKeys.put("layout/activity_guide_2_0", R.layout.activity_guide_2);
      sKeys.put("layout/activity_image_print_0", R.layout.activity_image_print);
      sKeys.put("layout/activity_image_print_show_0", R.layout.activity_image_print_show);
      sKeys.put("layout/activity_label_edit_0", R.layout.activity_label_edit);
      sKeys.put("layout/activity_print_setting_0", R.layout.activity_print_setting);
      sKeys.put("layout/activity_product_add_data_0", R.layout.activity_product_add_data);
      sKeys.put("layout/activity_product_change_data_0", R.layout.activity_product_change_data);
      sKeys.put("layout/activity_product_excel_import_0", R.layout.activity_product_excel_import);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_product_print_0", R.layout.activity_product_print);
      sKeys.put("layout/activity_product_template_0", R.layout.activity_product_template);
      sKeys.put("layout/activity_products_preview_0", R.layout.activity_products_preview);
      sKeys.put("layout/activity_vip_exchange_0", R.layout.activity_vip_exchange);
      sKeys.put("layout/activity_vip_expansion_0", R.layout.activity_vip_expansion);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/ad_activity_0", R.layout.ad_activity);
      sKeys.put("layout/base_dialog_app_share_0", R.layout.base_dialog_app_share);
      sKeys.put("layout/base_dialog_circel_progress_loading_0", R.layout.base_dialog_circel_progress_loading);
      sKeys.put("layout/base_dialog_confirm_0", R.layout.base_dialog_confirm);
      sKeys.put("layout/base_dialog_connect_bottom_view_0", R.layout.base_dialog_connect_bottom_view);
      sKeys.put("layout/base_dialog_custom_list_0", R.layout.base_dialog_custom_list);
      sKeys.put("layout/base_dialog_download_app_0", R.layout.base_dialog_download_app);
      sKeys.put("layout/base_dialog_edit_0", R.layout.base_dialog_edit);
      sKeys.put("layout/base_dialog_element_item_0", R.layout.base_dialog_element_item);
      sKeys.put("layout/base_dialog_element_tip_item_0", R.layout.base_dialog_element_tip_item);
      sKeys.put("layout/base_dialog_home_add_view_0", R.layout.base_dialog_home_add_view);
      sKeys.put("layout/base_dialog_item_app_share_0", R.layout.base_dialog_item_app_share);
      sKeys.put("layout/base_dialog_item_k_alert_view_0", R.layout.base_dialog_item_k_alert_view);
      sKeys.put("layout/base_dialog_k_alert_view_0", R.layout.base_dialog_k_alert_view);
      sKeys.put("layout/base_dialog_notify_0", R.layout.base_dialog_notify);
      sKeys.put("layout/base_dialog_picker_0", R.layout.base_dialog_picker);
      sKeys.put("layout/base_dialog_share_0", R.layout.base_dialog_share);
      sKeys.put("layout/base_dialog_tag_attribute_0", R.layout.base_dialog_tag_attribute);
      sKeys.put("layout/base_dialog_uniapp_tip_0", R.layout.base_dialog_uniapp_tip);
      sKeys.put("layout/base_dialog_update_item_0", R.layout.base_dialog_update_item);
      sKeys.put("layout/base_dialog_upload_tip_0", R.layout.base_dialog_upload_tip);
      sKeys.put("layout/base_image_type_tip_dialog_0", R.layout.base_image_type_tip_dialog);
      sKeys.put("layout/base_mirrors_dialog_0", R.layout.base_mirrors_dialog);
      sKeys.put("layout/base_popup_printer_parameter_full_screen_0", R.layout.base_popup_printer_parameter_full_screen);
      sKeys.put("layout/custom_part_shadow_popup_0", R.layout.custom_part_shadow_popup);
      sKeys.put("layout/dialog_ai_scan_0", R.layout.dialog_ai_scan);
      sKeys.put("layout/dialog_bluetooth_list_0", R.layout.dialog_bluetooth_list);
      sKeys.put("layout/dialog_device_details_0", R.layout.dialog_device_details);
      sKeys.put("layout/dialog_distribution_network_progress_0", R.layout.dialog_distribution_network_progress);
      sKeys.put("layout/dialog_elements_0", R.layout.dialog_elements);
      sKeys.put("layout/dialog_fast_print_list_0", R.layout.dialog_fast_print_list);
      sKeys.put("layout/dialog_font_list_0", R.layout.dialog_font_list);
      sKeys.put("layout/dialog_item_home_add_0", R.layout.dialog_item_home_add);
      sKeys.put("layout/dialog_pdf_preview_0", R.layout.dialog_pdf_preview);
      // The key keeps the doubled underscore of dialog_popup__image_crop; with a single underscore
      // getLayoutId would return 0.
      sKeys.put("layout/dialog_popup__image_crop_0", R.layout.dialog_popup__image_crop);
      sKeys.put("layout/dialog_print_bottom_tip_0", R.layout.dialog_print_bottom_tip);
      sKeys.put("layout/dialog_print_tip_0", R.layout.dialog_print_tip);
      sKeys.put("layout/dialog_printer_distribution_network_0", R.layout.dialog_printer_distribution_network);
      sKeys.put("layout/dialog_set_wifi_0", R.layout.dialog_set_wifi);
      sKeys.put("layout/dialog_video_guide_0", R.layout.dialog_video_guide);
      sKeys.put("layout/edit_activity_cloud_image_0", R.layout.edit_activity_cloud_image);
      sKeys.put("layout/edit_activity_double_color_print_tip_0", R.layout.edit_activity_double_color_print_tip);
      sKeys.put("layout/edit_activity_excel_android_r_0", R.layout.edit_activity_excel_android_r);
      sKeys.put("layout/edit_activity_label_edit_0", R.layout.edit_activity_label_edit);
      sKeys.put("layout/edit_activity_take_picture_0", R.layout.edit_activity_take_picture);
      sKeys.put("layout/edit_activity_take_picture_ocr_result_0", R.layout.edit_activity_take_picture_ocr_result);
      sKeys.put("layout/edit_activity_voice_ocr_result_0", R.layout.edit_activity_voice_ocr_result);
      sKeys.put("layout/edit_dialog_excel_data_0", R.layout.edit_dialog_excel_data);
      sKeys.put("layout/edit_dialog_exit_0", R.layout.edit_dialog_exit);
      sKeys.put("layout/edit_dialog_text_size_mapping_0", R.layout.edit_dialog_text_size_mapping);
      sKeys.put("layout/edit_fragment_attribute_bar_code_0", R.layout.edit_fragment_attribute_bar_code);
      sKeys.put("layout/edit_fragment_attribute_date_time_0", R.layout.edit_fragment_attribute_date_time);
      sKeys.put("layout/edit_fragment_attribute_image_0", R.layout.edit_fragment_attribute_image);
      sKeys.put("layout/edit_fragment_attribute_line_0", R.layout.edit_fragment_attribute_line);
      sKeys.put("layout/edit_fragment_attribute_mirrors_0", R.layout.edit_fragment_attribute_mirrors);
      sKeys.put("layout/edit_fragment_attribute_qr_code_0", R.layout.edit_fragment_attribute_qr_code);
      sKeys.put("layout/edit_fragment_attribute_shape_0", R.layout.edit_fragment_attribute_shape);
      sKeys.put("layout/edit_fragment_attribute_table_0", R.layout.edit_fragment_attribute_table);
      sKeys.put("layout/edit_fragment_attribute_text_0", R.layout.edit_fragment_attribute_text);
      sKeys.put("layout/edit_fragment_menu_align_0", R.layout.edit_fragment_menu_align);
      sKeys.put("layout/edit_fragment_menu_attribute_0", R.layout.edit_fragment_menu_attribute);
      sKeys.put("layout/edit_fragment_menu_insert_0", R.layout.edit_fragment_menu_insert);
      sKeys.put("layout/edit_fragment_menu_insert_item_0", R.layout.edit_fragment_menu_insert_item);
      sKeys.put("layout/edit_item_font_preview_0", R.layout.edit_item_font_preview);
      sKeys.put("layout/edit_item_image_0", R.layout.edit_item_image);
      sKeys.put("layout/edit_item_two_color_0", R.layout.edit_item_two_color);
      sKeys.put("layout/edit_label_settings_activity_0", R.layout.edit_label_settings_activity);
      sKeys.put("layout/edit_operation_item_0", R.layout.edit_operation_item);
      sKeys.put("layout/edit_operation_popup_0", R.layout.edit_operation_popup);
      sKeys.put("layout/error_activity_0", R.layout.error_activity);
      sKeys.put("layout/error_dialog_0", R.layout.error_dialog);
      sKeys.put("layout/fragment_bluetooth_0", R.layout.fragment_bluetooth);
      sKeys.put("layout/fragment_cloud_0", R.layout.fragment_cloud);
      sKeys.put("layout/fragment_font_list_0", R.layout.fragment_font_list);
      sKeys.put("layout/fragment_template_cloud_new_0", R.layout.fragment_template_cloud_new);
      sKeys.put("layout/fragment_wifi_0", R.layout.fragment_wifi);
      // The seven keys from here belong to the layouts that the HMARK constants number 98 to 104;
      // this map does not use the internal ids at all, only tags and R.layout values.
      sKeys.put("layout/evteren_activity_fast_print_0", R.layout.evteren_activity_fast_print);
      sKeys.put("layout/evteren_activity_home_0", R.layout.evteren_activity_home);
      sKeys.put("layout/evteren_fragment_home_new_0", R.layout.evteren_fragment_home_new);
      sKeys.put("layout/evteren_item_fast_print_0", R.layout.evteren_item_fast_print);
      sKeys.put("layout/evteren_item_fast_print_preview_0", R.layout.evteren_item_fast_print_preview);
      sKeys.put("layout/evteren_item_footer_0", R.layout.evteren_item_footer);
      sKeys.put("layout/evteren_item_home_history_0", R.layout.evteren_item_home_history);
      sKeys.put("layout/intent_receiver_activity_0", R.layout.intent_receiver_activity);
      sKeys.put("layout/item_app_0", R.layout.item_app);
      sKeys.put("layout/item_app_group_0", R.layout.item_app_group);
      sKeys.put("layout/item_base_text_0", R.layout.item_base_text);
      sKeys.put("layout/item_bluetooth_list_0", R.layout.item_bluetooth_list);
      sKeys.put("layout/item_cloud_space_purchase_record_0", R.layout.item_cloud_space_purchase_record);
      sKeys.put("layout/item_cloud_template_group_edit_0", R.layout.item_cloud_template_group_edit);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_distribution_network_step_0", R.layout.item_distribution_network_step);
      sKeys.put("layout/item_edit_layer_0", R.layout.item_edit_layer);
      sKeys.put("layout/item_font_0", R.layout.item_font);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_icon_and_text_0", R.layout.item_icon_and_text);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_pdf_label_0", R.layout.item_pdf_label);
      sKeys.put("layout/item_pdf_label_custom_0", R.layout.item_pdf_label_custom);
      sKeys.put("layout/item_pdf_page_0", R.layout.item_pdf_page);
      sKeys.put("layout/item_printer_parameter_0", R.layout.item_printer_parameter);
      sKeys.put("layout/item_template_operation_0", R.layout.item_template_operation);
      sKeys.put("layout/item_title_and_list_0", R.layout.item_title_and_list);
      sKeys.put("layout/login_invalidate_activity_0", R.layout.login_invalidate_activity);
      sKeys.put("layout/mine_item_base_0", R.layout.mine_item_base);
      sKeys.put("layout/popup_change_label_size_0", R.layout.popup_change_label_size);
      sKeys.put("layout/popup_printer_distribution_network_0", R.layout.popup_printer_distribution_network);
      sKeys.put("layout/print_activity_connect_0", R.layout.print_activity_connect);
      sKeys.put("layout/print_activity_pdf_preview_0", R.layout.print_activity_pdf_preview);
      sKeys.put("layout/print_activity_pdf_print_0", R.layout.print_activity_pdf_print);
      sKeys.put("layout/print_activity_print_0", R.layout.print_activity_print);
      sKeys.put("layout/print_dialog_ip_input_0", R.layout.print_dialog_ip_input);
      sKeys.put("layout/print_dialog_preview_custom_0", R.layout.print_dialog_preview_custom);
      sKeys.put("layout/print_dialog_preview_item_0", R.layout.print_dialog_preview_item);
      sKeys.put("layout/print_fragment_pdf_preview_0", R.layout.print_fragment_pdf_preview);
      sKeys.put("layout/print_fragment_pdf_print_0", R.layout.print_fragment_pdf_print);
      sKeys.put("layout/print_item_bluetooth_device_0", R.layout.print_item_bluetooth_device);
      sKeys.put("layout/print_item_connected_device_0", R.layout.print_item_connected_device);
      sKeys.put("layout/print_range_select_0", R.layout.print_range_select);
      sKeys.put("layout/print_range_select_item_0", R.layout.print_range_select_item);
      sKeys.put("layout/print_range_select_item_2_0", R.layout.print_range_select_item_2);
      sKeys.put("layout/product_item_change_data_0", R.layout.product_item_change_data);
      sKeys.put("layout/recommend_template_activity_0", R.layout.recommend_template_activity);
      sKeys.put("layout/recommend_template_item_0", R.layout.recommend_template_item);
      sKeys.put("layout/scan_activity_content_0", R.layout.scan_activity_content);
      sKeys.put("layout/scan_code_activity_0", R.layout.scan_code_activity);
      sKeys.put("layout/scan_code_activity_result_0", R.layout.scan_code_activity_result);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/tab_app_fragment_0", R.layout.tab_app_fragment);
      sKeys.put("layout/template_acitivty_logo_0", R.layout.template_acitivty_logo);
      sKeys.put("layout/template_activity_data_list_0", R.layout.template_activity_data_list);
      sKeys.put("layout/template_activity_database_add_data_0", R.layout.template_activity_database_add_data);
      sKeys.put("layout/template_activity_database_change_0", R.layout.template_activity_database_change);
      sKeys.put("layout/template_activity_database_change_data_0", R.layout.template_activity_database_change_data);
      sKeys.put("layout/template_activity_database_search_print_0", R.layout.template_activity_database_search_print);
      sKeys.put("layout/template_activity_history_template_0", R.layout.template_activity_history_template);
      sKeys.put("layout/template_activity_pdf_history_0", R.layout.template_activity_pdf_history);
      sKeys.put("layout/template_activity_template_consumer_0", R.layout.template_activity_template_consumer);
      sKeys.put("layout/template_activity_template_open_0", R.layout.template_activity_template_open);
      sKeys.put("layout/template_activity_variable_template_public_0", R.layout.template_activity_variable_template_public);
      sKeys.put("layout/template_dialog_item_open_filter_label_0", R.layout.template_dialog_item_open_filter_label);
      sKeys.put("layout/template_dialog_item_open_filter_model_0", R.layout.template_dialog_item_open_filter_model);
      sKeys.put("layout/template_dialog_open_fliter_0", R.layout.template_dialog_open_fliter);
      sKeys.put("layout/template_dialog_open_fliter_model_0", R.layout.template_dialog_open_fliter_model);
      sKeys.put("layout/template_dialog_share_0", R.layout.template_dialog_share);
      sKeys.put("layout/template_dialog_template_detail_edit_0", R.layout.template_dialog_template_detail_edit);
      sKeys.put("layout/template_fragment_history_0", R.layout.template_fragment_history);
      sKeys.put("layout/template_fragment_template_cloud_0", R.layout.template_fragment_template_cloud);
      sKeys.put("layout/template_fragment_template_local_0", R.layout.template_fragment_template_local);
      sKeys.put("layout/template_item_change_data_0", R.layout.template_item_change_data);
      sKeys.put("layout/template_item_database_detail_0", R.layout.template_item_database_detail);
      // The unnumbered group and its three numbered variants are four separate keys, distinguished
      // by the digit before the shared _0.
      sKeys.put("layout/template_item_group_0", R.layout.template_item_group);
      sKeys.put("layout/template_item_group_1_0", R.layout.template_item_group_1);
      sKeys.put("layout/template_item_group_2_0", R.layout.template_item_group_2);
      sKeys.put("layout/template_item_group_3_0", R.layout.template_item_group_3);
      sKeys.put("layout/template_item_history_0", R.layout.template_item_history);
      sKeys.put("layout/template_item_history_old_0", R.layout.template_item_history_old);
      sKeys.put("layout/template_item_logo_content_0", R.layout.template_item_logo_content);
      sKeys.put("layout/template_item_logo_type_child_0", R.layout.template_item_logo_type_child);
      sKeys.put("layout/template_item_logo_type_root_0", R.layout.template_item_logo_type_root);
      sKeys.put("layout/template_item_pdf_history_0", R.layout.template_item_pdf_history);
      sKeys.put("layout/template_item_storage_0", R.layout.template_item_storage);
      sKeys.put("layout/template_item_template_local_0", R.layout.template_item_template_local);
      sKeys.put("layout/template_item_template_net_0", R.layout.template_item_template_net);
      sKeys.put("layout/template_item_template_net_person_0", R.layout.template_item_template_net_person);
      sKeys.put("layout/type_select_item_0", R.layout.type_select_item);
      sKeys.put("layout/type_select_pop_up_0", R.layout.type_select_pop_up);
      sKeys.put("layout/user_account_bind_contact_activity_0", R.layout.user_account_bind_contact_activity);
      sKeys.put("layout/user_account_change_bind_contact_activity_0", R.layout.user_account_change_bind_contact_activity);
      sKeys.put("layout/user_account_forget_activity_0", R.layout.user_account_forget_activity);
      sKeys.put("layout/user_account_login_activity_0", R.layout.user_account_login_activity);
      sKeys.put("layout/user_account_manage_activity_0", R.layout.user_account_manage_activity);
      sKeys.put("layout/user_account_manage_item_third_login_bind_0", R.layout.user_account_manage_item_third_login_bind);
      sKeys.put("layout/user_account_register_activity_0", R.layout.user_account_register_activity);
      sKeys.put("layout/user_account_vip_acitivity_0", R.layout.user_account_vip_acitivity);
      sKeys.put("layout/user_account_vip_expansion_item_0", R.layout.user_account_vip_expansion_item);
      sKeys.put("layout/user_account_vip_right_item_0", R.layout.user_account_vip_right_item);
      sKeys.put("layout/user_account_vip_service_item_0", R.layout.user_account_vip_service_item);
      sKeys.put("layout/user_activity_account_logout_0", R.layout.user_activity_account_logout);
      sKeys.put("layout/user_activity_cloud_file_upload_0", R.layout.user_activity_cloud_file_upload);
      sKeys.put("layout/user_activity_input_popup_0", R.layout.user_activity_input_popup);
      sKeys.put("layout/user_cloud_activity_0", R.layout.user_cloud_activity);
      sKeys.put("layout/user_cloud_manager_activity_0", R.layout.user_cloud_manager_activity);
      sKeys.put("layout/user_dialog_file_operation_0", R.layout.user_dialog_file_operation);
      sKeys.put("layout/user_dialog_protocol_0", R.layout.user_dialog_protocol);
      sKeys.put("layout/user_dialog_verification_code_0", R.layout.user_dialog_verification_code);
      sKeys.put("layout/user_feedback_activity_0", R.layout.user_feedback_activity);
      sKeys.put("layout/user_input_popup_0", R.layout.user_input_popup);
      sKeys.put("layout/user_item_cloud_0", R.layout.user_item_cloud);
      sKeys.put("layout/user_item_cloud_manager_0", R.layout.user_item_cloud_manager);
      sKeys.put("layout/user_item_folder_0", R.layout.user_item_folder);
      sKeys.put("layout/user_item_product_0", R.layout.user_item_product);
      sKeys.put("layout/user_item_product_print_0", R.layout.user_item_product_print);
      sKeys.put("layout/user_item_product_template_0", R.layout.user_item_product_template);
      sKeys.put("layout/user_mine_fragment_0", R.layout.user_mine_fragment);
      sKeys.put("layout/user_settings_activity_0", R.layout.user_settings_activity);
      sKeys.put("layout/user_switch_language_activity_0", R.layout.user_switch_language_activity);
      sKeys.put("layout/web_activity_0", R.layout.web_activity);
      sKeys.put("layout/wgl_device_list_popup_0", R.layout.wgl_device_list_popup);
      sKeys.put("layout/xpopup_custom_template_opration_0", R.layout.xpopup_custom_template_opration);
      sKeys.put("layout/activity_printer_connect_device_0", R.layout.activity_printer_connect_device);
      sKeys.put("layout/activity_printer_distribution_network_0", R.layout.activity_printer_distribution_network);
      sKeys.put("layout/base_fragment_cloud_print_connect_0", R.layout.base_fragment_cloud_print_connect);
      sKeys.put("layout/edit_activity_excel_0", R.layout.edit_activity_excel);
      sKeys.put("layout/edit_fragment_attribute_label_0", R.layout.edit_fragment_attribute_label);
      sKeys.put("layout/fragment_connect_0", R.layout.fragment_connect);
      sKeys.put("layout/fragment_printer_add_0", R.layout.fragment_printer_add);
      sKeys.put("layout/template_dialog_template_manager_0", R.layout.template_dialog_template_manager);
      sKeys.put("layout/user_account_bind_third_activity_0", R.layout.user_account_bind_third_activity);
      // Last of the 231 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout with a
      // helper case can be looked up in both directions.
      sKeys.put("layout/user_dialog_upload_tip_0", R.layout.user_dialog_upload_tip);
    }
  }
}
