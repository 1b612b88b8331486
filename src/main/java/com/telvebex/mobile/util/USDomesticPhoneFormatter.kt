/*
 * Keeps a phone field in the "(XXX) XXX-XXXX" layout while the user types. After each change,
 * validate checks whether the text is a prefix of that layout; if not, adjust keeps only the
 * digits, at most ten, and rebuilds the punctuation, and the whole field is replaced. format gives
 * the same rebuild for display text, and isValid accepts only the finished 14-character form.
 */
package com.telvebex.mobile.util

import android.text.Editable
import android.text.TextWatcher

class USDomesticPhoneFormatter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Only failing text is rewritten; the rewrite fires this watcher again, and since
            // adjust's output always passes validate, that second call leaves the text alone.
            if (!Companion.validate(it.toString())) {
                val adjusted = Companion.adjust(it.toString())
                it.replace(0, it.length, adjusted)
            }
        }
    }

    companion object {
        const val NA = "N/A"
        /**
         * Length of the full form: ten digits plus four punctuation characters.
         */
        private const val maxLength = 14

        fun format(phone: String): String {
            return adjust(phone)
        }

        fun isValid(phone: String): Boolean {
            return phone.length == maxLength &&
                    phone[0] == '(' &&
                    phone[4] == ')' &&
                    phone[5] == ' ' &&
                    phone[9] == '-' &&
                    (6..8).all { Character.isDigit(phone[it]) } &&
                    (10..phone.lastIndex).all { Character.isDigit(phone[it]) }
        }

        fun isNoValid(phone: String): Boolean {
            return !isValid(phone)
        }

        // Checks that a partially typed number already matches the "(XXX) XXX-XXXX" layout
        private fun validate(line: String): Boolean {
            // Anything longer than the full form fails, so adjust trims it back to ten digits.
            if (line.length > maxLength) return false

            // Up to three characters the text must be bare digits, matching what adjust produces
            // before a parenthesis appears.
            if (line.length <= 3) {
                for (i in line.indices) {
                    if (!Character.isDigit(line[i])) {
                        return false
                    }
                }
                return true
            }

            for (i in 1..3) {
                if (!Character.isDigit(line[i])) {
                    return false
                }
            }

            // Lengths 4 to 6 accept only the growing "(XXX) " prefix; typing a fourth digit into
            // "123" gives "1234", which fails here and is rebuilt as "(123) 4".
            if (line.length == 4) return line[0] == '('

            if (line.length == 5) return (line[0] == '(' && line[4] == ')')

            if (line.length == 6) return (line[0] == '(' && line[4] == ')' && line[5] == ' ')

            // Lengths 7 to 9 are the prefix followed by up to three exchange digits.
            if (line.length <= 9) {
                if ((line[0] == '(' && line[4] == ')' && line[5] == ' ')) {
                    for (i in 6..<line.length) {
                        if (!Character.isDigit(line[i])) {
                            return false
                        }
                    }
                } else {
                    return false
                }

                return true
            }

            // Length 10 ends right after the dash, as in "(123) 456-".
            if (line.length == 10) {
                if ((line[0] == '(' && line[4] == ')' && line[5] == ' ')) {
                    if (line[9] != '-') {
                        return false
                    }
                    for (i in 6..<9) {
                        if (!Character.isDigit(line[i])) {
                            return false
                        }
                    }
                } else {
                    return false
                }
                return true
            }

            // Lengths 11 to 14 need the full punctuation, and only digits after the dash.
            if ((line[0] == '(' && line[4] == ')' && line[5] == ' ')) {
                if (line[9] != '-') {
                    return false
                }
                for (i in 6..<9) {
                    if (!Character.isDigit(line[i])) {
                        return false
                    }
                }

                for (i in 10..<line.length) {
                    if (!Character.isDigit(line[i])) {
                        return false
                    }
                }
            } else {
                return false
            }

            return true
        }

        private fun clean(line: String): String {
            return buildString {
                for (char in line) {
                    if (Character.isDigit(char)) {
                        append(char)
                    }
                }
            }
        }

        private fun adjust(line: String): String {
            var result = clean(line)
            // Digits past the tenth are dropped, so pasting an 11-digit number keeps its first
            // ten.
            if (result.length > 10) {
                result = result.substring(0, 10)
            }
            // Three digits or fewer stay bare, so deleting back to "(12" yields "12".
            if (result.length <= 3) return result

            return buildString {
                append("(")
                append(result.subSequence(0, 3))
                append(") ")

                // Four to six digits give text such as "(123) 4" with no dash; the dash appears
                // only with a seventh digit, so "1234567" becomes "(123) 456-7".
                if (result.length <= 6) {
                    append(result.subSequence(3, result.length))
                    return@buildString
                }

                append(result.subSequence(3, 6))
                append('-')
                append(result.subSequence(6, result.length))
            }
        }
    }
}
