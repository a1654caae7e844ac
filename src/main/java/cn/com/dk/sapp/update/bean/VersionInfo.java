/*
 * Holds the result of an app update check. Fastjson fills prompt, version, url, isForce and latest
 * from the JSON keys named in the annotations. Callers set the APK path and the two boolean flags
 * through their setters. Being Serializable, an instance can be passed or stored whole, and
 * destory() clears only the three string fields.
 */
package cn.com.dk.sapp.update.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VersionInfo implements IHttpNode, Serializable {

    @JSONField(name = "prompt")
    private String prompt;              //更新日志

    @JSONField(name = "version")
    private String version;

    @JSONField(name = "url")
    private String url;

    /**
     * Read as a flag by needForce(): only the value 1 counts as forced, so 0, 2 or any other
     * number means not forced.
     */
    @JSONField(name = "isForce")
    private int isForce;

    @JSONField(name = "latest")
    private int latest;

    private String apkFilePath;

    private boolean isUpdateFunc;

    /**
     * Starts false until a caller sets it.
     */
    private boolean isTOWebView = false;

    public boolean isTOWebView() {
        return isTOWebView;
    }

    public void setTOWebView(boolean TOWebView) {
        isTOWebView = TOWebView;
    }

    /**
     * Afterwards getPrompt, getVersion and getUrl return null, while isForce, latest, apkFilePath
     * and the flags keep their values.
     */
    public void destory() {
        prompt = null;
        version = null;
        url = null;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public int getLatest() {
        return latest;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public String getApkFilePath() {
        return apkFilePath;
    }

    public void setApkFilePath(String apkFilePath) {
        this.apkFilePath = apkFilePath;
    }

    public boolean needForce() {
        return 1 == isForce;
    }

    public boolean isUpdateFunc() {
        return isUpdateFunc;
    }

    public void setUpdateFunc(boolean updateFunc) {
        isUpdateFunc = updateFunc;
    }
}
