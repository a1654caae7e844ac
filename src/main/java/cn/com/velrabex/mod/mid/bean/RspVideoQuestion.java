/*
 * The questions attached to a video, filled by fastjson from key list. Each ListDTO holds the
 * content, a type, an option count, a questionTime, and two option lists whose entries share the
 * same shape. Video2LancscapeBean carries an instance of this class.
 */
package cn.com.velrabex.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspVideoQuestion implements Serializable, IHttpNode {

    @JSONField(name = "list")
    public List<ListDTO> list;


    public static class ListDTO implements Serializable, IHttpNode {
        /**
         * questionId, type, questionOptionSum and the time fields are boxed Integers, so they are
         * null when absent. Unboxing them into an int then throws NullPointerException.
         */
        @JSONField(name = "question_id")
        public Integer questionId;

        @JSONField(name = "question_content")
        public String questionContent;

        @JSONField(name = "type")
        public Integer type;

        /**
         * questionOptionSum is read from its own key, not counted from questionOptions.
         */
        @JSONField(name = "question_option_sum")
        public Integer questionOptionSum;

        @JSONField(name = "answer_options")
        public List<AnswerOptionsDTO> answerOptions;

        /**
         * questionTime is a primitive long, unlike the other numeric fields, so a missing key
         * leaves 0 instead of null.
         */
        @JSONField(name = "question_time")
        public long questionTime;

        @JSONField(name = "create_time")
        public Integer createTime;

        @JSONField(name = "update_time")
        public Integer updateTime;

        @JSONField(name = "question_options")
        public List<QuestionOptionsDTO> questionOptions;

        /**
         * questionTime is printed inside quotes although it is a long, for example
         * questionTime='5000'.
         */
        @Override
        public String toString() {
            return "ListDTO{" +
                    "questionId=" + questionId +
                    ", questionContent='" + questionContent + '\'' +
                    ", type=" + type +
                    ", questionOptionSum=" + questionOptionSum +
                    ", answerOptions=" + answerOptions +
                    ", questionTime='" + questionTime + '\'' +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", questionOptions=" + questionOptions +
                    '}';
        }

        /**
         * QuestionOptionsDTO and AnswerOptionsDTO have the same keys. They differ only by the list
         * that holds them, question_options or answer_options, so entries of the two lists can be
         * matched by questionOptionId.
         */
        public static class QuestionOptionsDTO implements Serializable, IHttpNode {
            @JSONField(name = "question_option_id")
            public Integer questionOptionId;

            @JSONField(name = "question_option")
            public String questionOption;

            @Override
            public String toString() {
                return "QuestionOptionsDTO{" +
                        "questionOptionId=" + questionOptionId +
                        ", questionOption='" + questionOption + '\'' +
                        '}';
            }
        }

        public static class AnswerOptionsDTO implements Serializable, IHttpNode {
            @JSONField(name = "question_option_id")
            public Integer questionOptionId;

            @JSONField(name = "question_option")
            public String questionOption;

            @Override
            public String toString() {
                return "AnswerOptionsDTO{" +
                        "questionOptionId=" + questionOptionId +
                        ", questionOption='" + questionOption + '\'' +
                        '}';
            }
        }
    }


}
