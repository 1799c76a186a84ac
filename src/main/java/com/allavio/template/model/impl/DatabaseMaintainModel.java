/*
 * Fetches a distributor's template database from the business server by code, reads the stored
 * database name from a local LitePal table, and checks whether a default variable template file
 * exists in the app's files. getDatabase follows the same signed, synchronous request and JSON
 * dispatch steps as the other models.
 */
package com.allavio.template.model.impl;

import com.evbelor.lib.mvvm.data.network.Url;
import com.evbelor.security.HprtSecurity;
import com.lzy.okgo.OkGo;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.database.TemplateColumn;
import com.allavio.provider.data.net.ResultCodeDispatcher;
import com.allavio.template.data.bean.TemplateDatabase;
import com.allavio.template.data.protocol.response.TemplateDatabaseResponse;
import com.allavio.template.model.IDatabaseMaintainModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.litepal.LitePal;

public class DatabaseMaintainModel implements
								   IDatabaseMaintainModel {

	/**
	 * Starts as the .tprts path; haveLocalVariableTemplate may switch it to .tprt, and that change
	 * lasts for the rest of this instance.
	 */
	private String templatePath =
								  AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator
										+ "default_variable_template.tprts";
	private String templateImgPath =
									 AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator
											 + "default_variable_template_img";

	@Override
	public Observable<TemplateDatabase> getDatabase(String psw) {

		return Observable.create((ObservableOnSubscribe<ResponseBody>) emitter -> {
					HashMap<String, String> map = new HashMap<>();
					// The caller's value is sent under the parameter name "code" and is signed
					// with the other values.
					map.put("code", psw);
					map.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
					map.put("is_overseas", String.valueOf(Objects.equals(App.INSTANCE.isCN().getValue(), Boolean.TRUE) ? 1 : 2));
					map.put("appid", "YOUR_APP_ID");
					Map<String, String> store = HprtSecurity.INSTANCE.businessApiSign(map);

					emitter.onNext(OkGo.<ResponseBody>post(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getDistributor")
										   .tag(Url.INSTANCE.getBusinessUrl().getValue() + "/api/tem.app_shared/getDistributor")
										   .params(store)
										   .execute().body());
					emitter.onComplete();
				})
						   .map(responseBody -> {
							   String json = StringUtils.formatJson(responseBody.string());
							   TemplateDatabaseResponse response = GsonUtil.getInstance().fromJson(json, TemplateDatabaseResponse.class);
							   ResultCodeDispatcher.dispatcher(response.getCode(), response.getMessage());
							   return response.getData();
						   });
	}

	@Override
	public String getDataBaseName() {
		// Only the first stored row's dbName is used; an empty table gives "".
		List<TemplateColumn> column = LitePal.findAll(TemplateColumn.class);
		return column.size() > 0 ? column.get(0).getDbName() : "";
	}

	@Override
	public boolean haveLocalVariableTemplate() {
		// Checks .tprts first and falls back to .tprt; after the switch, later calls keep checking
		// the .tprt path.
		File file = new File(templatePath);
		if (!file.exists()) {
			templatePath = AppUtils.getRootFilesDir("template/variable/default").getAbsolutePath() + File.separator
								   + "default_variable_template.tprt";
			file = new File(templatePath);
		}
		return file.exists();
	}
}
