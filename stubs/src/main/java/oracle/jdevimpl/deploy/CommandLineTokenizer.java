// Stand-in for the IDE host: oracle.jdevimpl.deploy.CommandLineTokenizer, splits a command line into arguments (blanks separate, quotes group) after replacing ${name} macros.
package oracle.jdevimpl.deploy;

public class CommandLineTokenizer {
    public CommandLineTokenizer() {}

    public String[] toArgs(String commandLine, java.util.Map<String, String> macros) {
        java.util.List<String> args = new java.util.ArrayList<>();
        if (commandLine == null) return new String[0];
        String line = commandLine;
        if (macros != null) for (java.util.Map.Entry<String, String> m : macros.entrySet()) line = line.replace("${" + m.getKey() + "}", m.getValue());
        StringBuilder current = new StringBuilder();
        boolean inArg = false;
        char quote = 0;
        for (char c : line.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c; inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) { args.add(current.toString()); current.setLength(0); inArg = false; }
            } else {
                current.append(c); inArg = true;
            }
        }
        if (inArg) args.add(current.toString());
        return args.toArray(new String[0]);
    }
}
