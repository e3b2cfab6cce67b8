package lib.auth.core.validation;

/** Checks the login form's fields before anything is sent. */
public final class FieldValidator {
    private FieldValidator() { }

    public static boolean usernameFieldIsValid(String username) {
        return username != null && !username.trim().isEmpty();
    }

    public static boolean passwordFieldIsValid(String password) {
        return password != null && !password.isEmpty();
    }
}
