<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head>
<script type="text/javascript">
function check(f) {
  return f.value != "";
}
</script>
</head>
<body>
<%! private int visits = 0;
    private String greet(String n) {
        return "Hello, " + n;
    } %>
<%
  visits++;
  List items = new ArrayList();
%>
<p><%= greet("you") %> (<%= visits %>)</p>
<a href="javascript:check(document.forms[0])">chk</a>
<jsp:scriptlet>
  items.clear();
</jsp:scriptlet>
</body>
</html>
