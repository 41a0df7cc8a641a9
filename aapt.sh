#!/bin/bash
# Build step run by Maven (pom.xml): unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes, and compiles the app's and the AARs' resources with Debian's aapt
# into target/resources.apk and the R classes of the libraries.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/aapt
res=() packages=()
for aar in $t/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/aapt \
    -F $t/resources.apk --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The first commit's R.java is the app's R.
rm $t/generated-sources/aapt/com/quatelin/spinthebottle/R.java
