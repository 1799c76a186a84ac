/*
 * Sets up a base screen that finishes duplicate launcher instances and applies the saved language
 * to its base context. While resumed, it also takes NFC foreground dispatch, turning a tag's "mac"
 * query parameter into a printer-screen launch and an EventBus NfcEvent. onResume enables the
 * dispatch and onPause disables it, and both use the nfcAdapter field. The pending intent targets
 * this same class with SINGLE_TOP, so tag intents come back through onNewIntent. The screen also
 * offers a two-press exit and can swap the root content FrameLayout for a GrayFrameLayout when the
 * "changeToBW" preference is true.
 */
package com.allavio.base.ui.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcF;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.allavio.base.common.BaseConstant;
import com.allavio.base.common.AppManager;
import com.allavio.base.event.NfcEvent;
import com.evbelor.lib.mvvm.widget.GrayFrameLayout;

import hprt.com.evteren.R;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity  extends KeyboardActivity
{
    /**
     * Set to this at the end of onCreate, so it stays null in an instance that finished early as a
     * duplicate.
     */
    public Context context;

    /**
     * Millisecond time of the last press that showed the exit toast; only doubleClickExit reads
     * and updates it.
     */
    private long time = 0;
    /**
     * Fetched again on every onResume and set to null when enabling dispatch fails, so onPause
     * only disables a dispatch that was actually requested.
     */
    NfcAdapter nfcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launcher MAIN intent arriving when this is not the task root means the app is already
        // running, so this duplicate instance finishes at once.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }

        }
        this.context = this ;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取NfcAdapter对象
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // 判断手机是否提供NFC功能
        if (nfcAdapter == null) {
            return;
        }
        // 当该Activity处于前台时，希望该Activity优先捕获NFC标签
        // 1 创建PendingIntent对象
        PendingIntent pendingIntent = null;
        int flags;
        // From Android S on, a PendingIntent must state its mutability, and FLAG_MUTABLE lets the
        // system add the tag extras; below S the intent is also one-shot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 添加 FLAG_MUTABLE 标志
            flags = PendingIntent.FLAG_MUTABLE;
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    flags
            );
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE;
            pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    flags
            );
        }
        // 2 创建意图过滤器
        IntentFilter ndefDisc = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        // The NDEF filter matches only records whose data scheme is https, which fits toConnectMac
        // reading a query parameter from the data URI.
        ndefDisc.addDataScheme("https");
        IntentFilter techDisc = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tagDisc=new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        // 3 创建意图过滤器数组，指定该Activity能对哪些NFC标签进行过滤,处理不同技术类型的 NFC 标签
        IntentFilter[] intentFilters = new IntentFilter[]{ndefDisc, techDisc,tagDisc};
        // 4 创建技术列表数组，指定待过滤的NFC Tag类型，用于指定特定的NFC标签技术类型
        String[][] techList = new String[][]{new String[]{NfcF.class.getName()},new String[]{MifareClassic.class.getName()}};
        // 5 调用方法来启动NFC前台调度，使当前的 Activity 在接收到匹配的 NFC 标签时能够优先处理。
        try{
            // Any failure here leaves the adapter null rather than crashing the resume.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techList);
        }catch (Exception e){
            nfcAdapter=null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tag intents arrive here while this screen is on top, because the dispatch intent uses
        // SINGLE_TOP.
        toConnectMac(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (nfcAdapter != null) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        }catch (Exception e){
            LogUtils.e(e+"-nfcAdapter");
        }
    }

    /**
     * Reads "mac" from the intent's data URI; a data URI ending in "?mac=X" starts the
     * NFC_PRINTER_ACTION screen with extra mac="X" and posts NfcEvent("X"), while missing data, a
     * missing parameter or an empty value does nothing.
     */
    private void toConnectMac(Intent intent) {
        Uri data=intent.getData();
        if(data!=null){
            String mac=data.getQueryParameter("mac");
            if(mac!=null && !mac.isEmpty()){
                Intent toNfcActivity = new Intent("com.allavio.base.common.NFC_PRINTER_ACTION");
                toNfcActivity.putExtra("mac",mac);
                startActivity(toNfcActivity);
                EventBus.getDefault().post(new NfcEvent(mac));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with LanguageUtils so resources resolve in the app's chosen
        // language.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }


    /**
     * The first press shows the toast and records its time; a press no more than
     * BaseConstant.CLICK_EXIT_TIME_SS ms after that finishes every activity through AppManager,
     * and the process is killed only when the version name contains "debug" or "beta".
     */
    protected void doubleClickExit() {
        long curTime = System.currentTimeMillis();
        if (curTime - time > BaseConstant.CLICK_EXIT_TIME_SS) {
            ToastUtils.showShort(R.string.base_click_again_for_exit);
            time = curTime;
        }else {
            AppManager.getInstance().finishAllActivity();
            if (AppUtils.getAppVersionName().contains("debug") ||
                    AppUtils.getAppVersionName().contains("beta")) {
                System.exit(0);
            }
        }
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Only when the "changeToBW" preference is true: the FrameLayout whose id resolves to
        // android:id/content becomes a GrayFrameLayout, and every other view falls through to the
        // default inflation.
        if (SPUtils.getInstance().getBoolean("changeToBW", false)){
            if ("FrameLayout".equals(name)) {
                int count = attrs.getAttributeCount();
                for (int i = 0; i < count; i++) {
                    String attributeName = attrs.getAttributeName(i);
                    String attributeValue = attrs.getAttributeValue(i);
                    if (attributeName.equals("id")) {
                        // A compiled id attribute reads as "@" followed by the decimal resource
                        // id, so substring(1) drops the "@" before parsing.
                        int id = Integer.parseInt(attributeValue.substring(1));
                        String idVal = getResources().getResourceName(id);
                        if ("android:id/content".equals(idVal)) {
                            return new GrayFrameLayout(context, attrs);
                        }
                    }
                }
            }
        }
        return super.onCreateView(name, context, attrs);
    }
}
