/*
 * Declares a medical report query by user number, which returns a ListMedicalReportResp, and an
 * update built from an UpdateMedicalReportReq.
 */
package com.alrirel.yueankuang.model.mine;

import com.alrirel.yueankuang.bean.request.UpdateMedicalReportReq;
import com.alrirel.yueankuang.bean.response.ListMedicalReportResp;

/**
 * 医疗报告
 */

public interface MedicalReportModel {
    //查询医疗报告
    void getMedicalReport(int userNo, MedicalReportListener medicalReportListener);

    //更新医疗报告
    void updateMedicalReport(UpdateMedicalReportReq updateMedicalReportReq, UpdateMedicalReportListener updateMedicalReportListener);

    interface MedicalReportListener {
        void success(ListMedicalReportResp listMedicalReportResp);

        void faild(String errorMessage);
    }

    interface UpdateMedicalReportListener {
        /**
         * Success of the update is typed with the request class UpdateMedicalReportReq rather than
         * a response class.
         */
        void success(UpdateMedicalReportReq updateMedicalReportReq);

        void faild(String errorMessage);
    }
}
