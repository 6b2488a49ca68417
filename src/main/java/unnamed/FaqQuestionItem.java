package unnamed;

/** A question of an FAQ category with its answer. */
public final class FaqQuestionItem {
    private final String question;
    private final String answer;

    public FaqQuestionItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public final String getQuestion() {
        return question;
    }

    public final String getAnswer() {
        return answer;
    }
}
