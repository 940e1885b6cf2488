/*
 * Holds one user record that Gson fills from JSON or writes to JSON, and that can be passed on
 * through Java serialization.
 */
package com.zalmelix.solver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Gson uses each SerializedName key instead of the field name. Renaming a Java field leaves
     * the JSON format unchanged, while editing a key string changes which JSON property fills that
     * field.
     */
    @SerializedName("stucod")
    private int stucod;

    /**
     * This field is filled from the stuadmno key even though it is named admNo.
     */
    @SerializedName("stuadmno")
    private int admNo;

    @SerializedName("usrrol")
    private String usrrol;

    @SerializedName("branchCode")
    private String branchCode;

    @SerializedName("stuusrnam")
    private String stuUserName;

    @SerializedName("stupwd")
    private String stuPassword;

    /**
     * Gson can build the object through this no-argument constructor before setting the fields
     * from JSON.
     */
    public User() {
    }

    public User(int stucod, int admNo, String usrrol, String branchCode, String stuUserName, String stuPassword) {
        this.stucod = stucod;
        this.admNo = admNo;
        this.usrrol = usrrol;
        this.branchCode = branchCode;
        this.stuUserName = stuUserName;
        this.stuPassword = stuPassword;
    }

    public int getStucod() {
        return stucod;
    }

    public void setStucod(int stucod) {
        this.stucod = stucod;
    }

    public int getAdmNo() {
        return admNo;
    }

    public void setAdmNo(int admNo) {
        this.admNo = admNo;
    }

    public String getUsrrol() {
        return usrrol;
    }

    public void setUsrrol(String usrrol) {
        this.usrrol = usrrol;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getStuUserName() {
        return stuUserName;
    }

    public void setStuUserName(String stuUserName) {
        this.stuUserName = stuUserName;
    }

    public String getStuPassword() {
        return stuPassword;
    }

    public void setStuPassword(String stuPassword) {
        this.stuPassword = stuPassword;
    }
}
