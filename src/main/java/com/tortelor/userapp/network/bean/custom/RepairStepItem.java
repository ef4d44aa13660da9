/*
 * Plain holder for one step of a repair's progress. It has no JSON annotations, so its fields are
 * filled through the setters rather than by parsing a reply.
 */
package com.tortelor.userapp.network.bean.custom;

/**
 * One step of a repair's progress, built on the client from the repair detail.
 */
public class RepairStepItem {
    private String stepTitle;

    private String stepTime;

    /**
     * The step number, 1 to 5.
     */
    private int stepPosition;

    private String stepRemark;

    /**
     * Integer, so a step with no user stays null rather than 0.
     */
    private Integer stepUserId;

    /**
     * Kept as text; nothing here turns it into a flag.
     */
    private String overdue;

    /**
     * One string for all of the step's images; this class does not split it into paths.
     */
    private String stepImages;

    public String getStepTitle() {
        return stepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public String getStepTime() {
        return stepTime;
    }

    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

    public int getStepPosition() {
        return stepPosition;
    }

    /**
     * Stores any int. The 1 to 5 range is not checked here, so the caller must keep to it.
     */
    public void setStepPosition(int stepPosition) {
        this.stepPosition = stepPosition;
    }

    public String getStepRemark() {
        return stepRemark;
    }

    public void setStepRemark(String stepRemark) {
        this.stepRemark = stepRemark;
    }

    public Integer getStepUserId() {
        return stepUserId;
    }

    public void setStepUserId(Integer stepUserId) {
        this.stepUserId = stepUserId;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public String getStepImages() {
        return stepImages;
    }

    public void setStepImages(String stepImages) {
        this.stepImages = stepImages;
    }
}
