/*
 * Converts Operation rows into a signed JSON request. It counts events per code within buckets
 * keyed by a seconds timestamp and serializes that map as the request's data string. It then signs
 * the request and returns the whole request as JSON.
 */
package com.allavio.log.buiredpoint.convert.impl;

import androidx.collection.ArrayMap;

import com.allavio.base.utils.DateUtils;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.log.buiredpoint.convert.IOperationConvert;
import com.allavio.log.data.bean.Operation;
import com.allavio.log.data.protocol.request.OperationRequest;
import com.allavio.provider.utils.AtlasSignatureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OperationConvert implements IOperationConvert {

    @Override
    public String convert(List<Operation> dataList) {
        // Maps each bucket key to its list of Event entries.
        Map<String, List<OperationRequest.Event>> invocation = new ArrayMap<>();
        for (Operation operation : dataList) {
            // The key is getZeroTime of the operation time in ms, divided by 1000 and written as a
            // decimal string, so operations with the same zero time share one bucket.
            String key = String.valueOf(DateUtils.getInstance().getZeroTime(operation.getOperationTime()) / 1000);
            List<OperationRequest.Event> eventList = invocation.get(key);
            if (eventList == null) {
                eventList = new ArrayList<>();
            }
            OperationRequest.Event event = new OperationRequest.Event();
            event.setEventId(operation.getOperationCode());
            event.setEventCount(1L);
            // indexOf relies on Event.equals. When it finds a matching entry, that entry's count
            // grows by one instead of a second entry being added. For example, codes A, A, B in
            // one bucket give A=2 and B=1 if equality is by event id.
            int index = eventList.indexOf(event);
            if (index > -1) {
                OperationRequest.Event event1 = eventList.get(index);
                event1.setEventCount(event1.getEventCount() + 1);
            } else {
                eventList.add(event);
            }
            // Put back on every pass because a newly created list is not yet in the map.
            invocation.put(key, eventList);
        }
        OperationRequest operationRequest = new OperationRequest();
        KLogger.json(GsonUtil.getInstance().toJson(invocation));
        // Data is set before signing because the signer receives the whole request. An empty input
        // list yields an empty JSON object here.
        operationRequest.setData(GsonUtil.getInstance().toJson(invocation));
        operationRequest.setSignature(AtlasSignatureUtils.getSignature(operationRequest));
        return GsonUtil.getInstance().toJson(operationRequest);
    }


}
