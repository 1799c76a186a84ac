package com.allavio.print.data.protocol.response;

/**
 * Reply of the consumable check (UidMileageRequest, "consumeValidate"); the print screens that
 * receive it (checkUidAndMileageResult) read none of its fields.
 */
public class CheckUidMileageResponse {
}
