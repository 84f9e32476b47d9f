<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
<input type="text" value="<%= name %>" <%= checked %>/>
<jsp:scriptlet>
  x++;
</jsp:scriptlet>
<%-- note --%>
</body>
</html>
