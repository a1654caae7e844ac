package cn.com.dk.base;

/**
 * 界面样式: ContainerManager 按这些值搭建页面容器
 */
public interface IViewStyle {
    /** 内容布局id */
    int getContainerView();

    /** 内容外是否包一层ProgressLayout */
    boolean isEmbedProgressLayout();

    /** 是否设置默认背景 */
    boolean isSetDefaultBackground();

    /** 是否显示TOOLBAR */
    boolean isShowToolBar();

    /** toolbar标题 */
    String obtainToolBarTitle();

    /** TOOLBAR左侧按钮是否默认返回(结束页面) */
    boolean isSetDefaultToolBarLeftBtn();

    /** 状态栏(及toolbar)颜色 */
    int obtainStatusBarColor();
}
